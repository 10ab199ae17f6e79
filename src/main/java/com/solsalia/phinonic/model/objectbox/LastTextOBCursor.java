/*
 * Writes LastTextOB entities: put sends msg and name in one collect call and copies the returned
 * id into the public id field. Factory builds this cursor for a transaction.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox Cursor class for entity "LastTextOB". Should usually not be used directly.
 */
public final class LastTextOBCursor extends Cursor<LastTextOB> {

    private final static LastTextOB_.lastTextOBIdGetter ID_GETTER = LastTextOB_.__ID_GETTER;

    private final static int __ID_msg = LastTextOB_.msg.id;
    private final static int __ID_name = LastTextOB_.name.id;


    public LastTextOBCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, LastTextOB_.__INSTANCE, boxStoreForEntities);
    }

    static final class Factory implements CursorFactory<LastTextOB> {
        @Override
        public Cursor<LastTextOB> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new LastTextOBCursor(tx, cursor, boxStoreForEntities);
        }
    }


    @Override
    public final long getId(LastTextOB entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(LastTextOB entity) {
        String msg = entity.msg;
        // A null msg or name gets id 0, so its slot is skipped rather than written.
        int __id1 = msg != null ? __ID_msg : 0;
        String name = entity.name;
        int __id2 = name != null ? __ID_name : 0;

        // Flag 3 makes this single call both first and final. msg and name take the first two
        // string slots and every other slot is passed with id 0. entity.id goes in as the key, and
        // the store's returned id is written back below.
        long __assignedId = collect313311(cursor, entity.id, 3,
                __id1, msg, __id2, name, 0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        entity.id = __assignedId;

        return __assignedId;
    }
}
