/*
 * Holds one latitude and longitude pair that Firebase can map, ObjectBox can store as an entity,
 * and Java serialization can carry.
 */
package com.solsalia.phinonic.model.firebase;

import com.google.firebase.database.IgnoreExtraProperties;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@IgnoreExtraProperties
@Entity
public class Coords implements Serializable {

    /**
     * ObjectBox row ID; CoordsCursor.put overwrites it with the ID the store assigns.
     */
    public long id;
    private double latitiude;
    private double longitude;

    public double getLatitiude() {
        return latitiude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitiude(double latitiude) {
        this.latitiude = latitiude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

}
