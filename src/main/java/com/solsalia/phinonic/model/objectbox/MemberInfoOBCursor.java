/*
 * Writes MemberInfoOB objects into the store with one native collect call per put, then copies the
 * assigned id back onto the entity. The entity has no relations and no store field, so there is no
 * relation or attach step.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB entity class MemberInfoOB.
 */
public final class MemberInfoOBCursor extends Cursor<MemberInfoOB> {

    private static final MemberInfoOB_.MemberInfoOBIdGetter ID_GETTER = MemberInfoOB_.__ID_GETTER;

    private static final int __ID_face = MemberInfoOB_.face.id;

    private static final int __ID_uid = MemberInfoOB_.uid.id;

    private static final int __ID_userName = MemberInfoOB_.userName.id;

    @Override
    public final long getId(MemberInfoOB entity) {
        return ID_GETTER.getId(entity);
    }

    public MemberInfoOBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MemberInfoOB_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(MemberInfoOB entity) {
        String face = entity.face;
        // A property id of 0 tells the collect call to skip that slot, so a null face, uid or
        // userName is left out instead of being stored.
        int __id_face = face != null ? __ID_face : 0;
        String uid = entity.uid;
        int __id_uid = uid != null ? __ID_uid : 0;
        String userName = entity.userName;
        int __id_userName = userName != null ? __ID_userName : 0;

        // The three strings fill the call's three string slots. With entity.id 0 the store picks a
        // new id, say 12, and writing it back makes the next put update object 12.
        long __assignedId = collect313311(cursor, entity.id, 3,
                __id_face, face, __id_uid, uid, __id_userName, userName, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class MemberInfoOBCursorFactory implements CursorFactory<MemberInfoOB> {
        @Override
        public Cursor<MemberInfoOB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MemberInfoOBCursor(tx, cursor, boxStore);
        }
    }
}
