/*
 * Writes PhinonicLocationOB objects into the store. put saves an unsaved MapLocationOB target
 * first, then writes map and the link's target id in one native call. It puts the returned id back
 * on the entity and binds the entity to the store.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for entity "PhinonicLocationOB".
 */
public final class PhinonicLocationOBCursor extends Cursor<PhinonicLocationOB> {
    private static final PhinonicLocationOB_.PhinonicLocationOBIdGetter ID_GETTER = PhinonicLocationOB_.__ID_GETTER;

    /**
     * Model ids from PhinonicLocationOB_: map is 2 and mapLocationId 3.
     */
    private static final int __ID_map = PhinonicLocationOB_.map.id;
    private static final int __ID_mapLocationId = PhinonicLocationOB_.mapLocationId.id;

    public PhinonicLocationOBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PhinonicLocationOB_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PhinonicLocationOB entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(PhinonicLocationOB entity) {
        ToOne<MapLocationOB> mapLocation = entity.mapLocation;
        // Putting an unsaved target first gives it an id, so getTargetId below stores a real link
        // instead of 0.
        if (mapLocation != null && mapLocation.internalRequiresPutTarget()) {
            Cursor<MapLocationOB> targetCursor = getRelationTargetCursor(MapLocationOB.class);
            try {
                mapLocation.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String map = entity.map;
        // A null map goes out with id 0, like the unused slots, so nothing is written for it.
        int __id1 = map != null ? __ID_map : 0;

        // All properties fit into a single call, which both starts and completes the put.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, 
                __id1, map, 0, null, 0, null, 0, null, 
                __ID_mapLocationId, entity.mapLocation.getTargetId(),
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
                0, 0, 0, 0);
        // Kept so the next put of this object updates the same row; an incoming id of 0 asked for
        // a new one.
        entity.id = __assignedId;

        attachEntity(entity);

        return __assignedId;
    }

    private void attachEntity(PhinonicLocationOB entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class PhinonicLocationOBCursorFactory implements CursorFactory<PhinonicLocationOB> {
        @Override
        public Cursor<PhinonicLocationOB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PhinonicLocationOBCursor(tx, cursor, boxStore);
        }
    }
}
