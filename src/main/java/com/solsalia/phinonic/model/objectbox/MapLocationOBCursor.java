/*
 * Writes MapLocationOB objects into the store. A put first saves a new Coords target through a
 * Coords cursor, then records the coords link in one native collect call. It then copies the
 * assigned id back and attaches the store to the entity. The factory at the end is what
 * MapLocationOB_ hands to ObjectBox for creating these cursors.
 */
package com.solsalia.phinonic.model.objectbox;

import com.solsalia.phinonic.model.firebase.Coords;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for DB entity class MapLocationOB.
 */
public final class MapLocationOBCursor extends Cursor<MapLocationOB> {

    private static final MapLocationOB_.MapLocationOBIdGetter ID_GETTER = MapLocationOB_.__ID_GETTER;

    private static final int __ID_coordsId =MapLocationOB_.coordsId.id;

    @Override
    public final long getId(MapLocationOB object) {
        return ID_GETTER.getId(object);
    }

    public MapLocationOBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MapLocationOB_.__INSTANCE, boxStore);
    }

    private void attachEntity(MapLocationOB entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long put(MapLocationOB entity) {
        // Add relations
        {
            ToOne<Coords> relation = entity.coords;
            // Only a target that is set but not yet stored needs a put. Doing it before the
            // collect call below makes getTargetId return the new Coords id rather than 0.
            if (relation != null && relation.internalRequiresPutTarget()) {
                Cursor<Coords> targetCursor = getRelationTargetCursor(Coords.class);
                try {
                    relation.internalPutTarget(targetCursor);
                } finally {
                    // Closed in finally so the extra cursor is released even when putting the
                    // target throws.
                    targetCursor.close();
                }
            }
        }

        // With entity.id 0 the store treats the object as new and assigns a fresh id. The link is
        // the only stored value, passed in the first long slot under the coordsId property id.
        long __assignedId = collect313311(cursor, entity.id, 3, 0, null, 0, null, 0, null, 0, null, __ID_coordsId, entity.coords.getTargetId(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.id = __assignedId;

        attachEntity(entity);
        return __assignedId;
    }

    static final class MapLocationOBCursorFactory implements CursorFactory<MapLocationOB> {
        @Override
        public Cursor<MapLocationOB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MapLocationOBCursor(tx, cursor, boxStore);
        }
    }
}
