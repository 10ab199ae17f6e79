package com.solsalia.phinonic.model.firebase;

import java.io.Serializable;

/**
 * A place on the map shared in a chat message.
 */
public class MapLocation implements Serializable {

    /**
     * Null until deserialization fills it; check it before reading the position.
     */
    private Coords coords;

    public Coords getCoords() {
        return coords;
    }
}
