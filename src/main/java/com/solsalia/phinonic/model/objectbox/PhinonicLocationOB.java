/*
 * Stores a map name plus a link to one MapLocationOB, built from a PhinonicLocation by copying its
 * map and wrapping its map location in a new MapLocationOB.
 */
package com.solsalia.phinonic.model.objectbox;

import com.solsalia.phinonic.model.firebase.PhinonicLocation;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

@Entity
public class PhinonicLocationOB {

    transient BoxStore __boxStore;
    @Id public long id;
    public String map;
    public ToOne<MapLocationOB> mapLocation = new ToOne<>(this, PhinonicLocationOB_.mapLocation);

    public  PhinonicLocationOB () {

    }

    public  PhinonicLocationOB (PhinonicLocation phinonicLocation) {

        // A null source leaves map null and the link without a target.
        if(phinonicLocation != null) {
            this.map = phinonicLocation.getMap();
            this.mapLocation.setTarget(new MapLocationOB(phinonicLocation.getMapLocation()));
        }
    }
}
