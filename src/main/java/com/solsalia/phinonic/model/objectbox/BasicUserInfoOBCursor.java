/*
 * Writes BasicUserInfoOB entities to an ObjectBox store through a native cursor, using the
 * property ids and id getter held by BasicUserInfoOB_. The nested factory builds this cursor from
 * a transaction and a native handle. put copies the three string fields in one native call, then
 * writes the assigned id back onto the entity.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class BasicUserInfoOBCursor extends Cursor<BasicUserInfoOB> {

    private static final BasicUserInfoOB_.BasicUserInfoIdGetter ID_GETTER = BasicUserInfoOB_.__ID_GETTER;

    private final static int __ID_face = BasicUserInfoOB_.face.id;
    private final static int __ID_uid = BasicUserInfoOB_.uid.id;
    private final static int __ID_name = BasicUserInfoOB_.name.id;

    public BasicUserInfoOBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BasicUserInfoOB_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BasicUserInfoOB entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(BasicUserInfoOB entity) {
        String face = entity.face;
        // A zero property id makes the native call skip that slot, so a null face is left unset
        // rather than written.
        int __id1 = face != null ? __ID_face : 0;
        String uid = entity.uid;
        int __id2 = uid != null ? __ID_uid : 0;
        String name = entity.name;
        int __id3 = name != null ? __ID_name : 0;

        long __assignedId = collect313311(cursor, entity.id, 3, __id1, face, __id2, uid, __id3, name, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class BasicUserInfoCursorFactory implements io.objectbox.internal.CursorFactory<BasicUserInfoOB> {
        @Override
        public Cursor<BasicUserInfoOB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BasicUserInfoOBCursor(tx, cursor, boxStore);
        }
    }
}
