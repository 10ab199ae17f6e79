/*
 * Writes CoordsOB entities: put packs the optional lat and lng into one collect call, sets the id
 * it gets back on the entity and returns it. Factory lets the store build this cursor for a
 * transaction.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox Cursor class for entity "CoordsOB". Should usually not be used directly.
 */
public final class CoordsOBCursor extends Cursor<CoordsOB> {

    private final static CoordsOB_.CoordsOBIdGetter ID_GETTER = CoordsOB_.__ID_GETTER;

    /**
     * Property ids read once from CoordsOB_: 2 for lat and 3 for lng.
     */
    private final static int __ID_lat = CoordsOB_.lat.id;
    private final static int __ID_lng = CoordsOB_.lng.id;

    public CoordsOBCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, CoordsOB_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(CoordsOB entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CoordsOB entity) {
        Double lat = entity.getLat();
        // A null coordinate gets id 0, which leaves its slot out of the write. The ternary below
        // also keeps a null Double from being unboxed.
        int __id1 = lat != null ? __ID_lat : 0;
        Double lng = entity.getLng();
        int __id2 = lng != null ? __ID_lng : 0;

        // Flag 3 marks this call as both the first and the final call of the put. lat and lng fill
        // the first two double slots, and every long, float and remaining double slot is passed
        // with id 0.
        long __assignedId = collect002033(cursor, entity.getId(), 3,
                0, 0L, 0, 0L, 0, 0f, 0, 0f, 0, 0f,
                __id1, __id1 != 0 ? lat.doubleValue() : 0, __id2, __id2 != 0 ? lng.doubleValue() : 0, 0, 0.0);
        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<CoordsOB> {
        @Override
        public Cursor<CoordsOB> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CoordsOBCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
