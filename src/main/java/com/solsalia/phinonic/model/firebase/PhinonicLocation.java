/*
 * Firebase-mapped location payload: a map string together with a MapLocation. It is Serializable
 * so it can travel inside a Serializable MessageMedia.
 */
package com.solsalia.phinonic.model.firebase;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class PhinonicLocation implements Serializable{

    private String map;
    private MapLocation mapLocation;

    public String getMap() {
        return map;
    }

    public MapLocation getMapLocation() {
        return mapLocation;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public void setMapLocation(MapLocation mapLocation) {
        this.mapLocation = mapLocation;
    }

}
