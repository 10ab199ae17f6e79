/*
 * Writes MemberOB objects into the store. Each put sends the member id string and the exist flag
 * to the native collect call in one step, then writes the assigned id back onto the entity.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB entity class MemberOB.
 */
public final class MemberOBCursor extends Cursor<MemberOB> {

    private static final MemberOB_.MemberOBIdGetter ID_GETTER = MemberOB_.__ID_GETTER;

    private static final int __ID_memberId = MemberOB_.memberId.id;

    private static final int __ID_exist = MemberOB_.exist.id;

    @Override
    public final long getId(MemberOB entity) {
        return ID_GETTER.getId(entity);
    }

    public MemberOBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MemberOB_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(MemberOB entity) {
        String memberId = entity.memberId;
        // Passing 0 as the property id makes the call skip the string, so a null memberId is not
        // stored.
        int __id_memberId = memberId != null ? __ID_memberId : 0;

        // The boolean is stored as an int: 1 for true and 0 for false. The 3 marks a put-and-close
        // step.
        long __assignedId = collect313311(cursor, entity.id, 3, __id_memberId, memberId, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, __ID_exist, entity.exist ? 1 : 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Written back so a later put of the same object updates its record instead of adding a
        // new one.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class MemberOBCursorFactory implements CursorFactory<MemberOB> {
        @Override
        public Cursor<MemberOB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MemberOBCursor(tx, cursor, boxStore);
        }
    }
}
