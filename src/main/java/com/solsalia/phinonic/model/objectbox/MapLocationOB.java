package com.solsalia.phinonic.model.objectbox;

import com.solsalia.phinonic.model.firebase.Coords;
import com.solsalia.phinonic.model.firebase.MapLocation;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class MapLocationOB {

    // Set by the cursor when the entity is put
    transient BoxStore __boxStore;

    public long id;

    public ToOne<Coords> coords;

    public MapLocationOB() {
        this(null);
    }

    /**
     * A null mapLocation leaves the relation empty, so it stores target ID 0.
     */
    public MapLocationOB(MapLocation mapLocation) {
        // The relation must exist before put, because the cursor calls getTargetId() on it without a null
        // check.
        coords = new ToOne<>(this, MapLocationOB_.coords);
        if(mapLocation != null) {
            coords.setTarget(mapLocation.getCoords());
        }
    }
}
