/*
 * Writes MessageObjectBox objects into the store. put saves unsaved user and media targets first,
 * then sends the strings and then the longs to the native cursor. It writes the assigned id back,
 * binds the entity to the store and only then applies member changes. The nested factory lets
 * MessageObjectBox_ build this cursor for each transaction.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for entity "MessageObjectBox".
 */
public final class MessageObjectBoxCursor extends Cursor<MessageObjectBox> {
    private static final MessageObjectBox_.MessageObjectBoxIdGetter ID_GETTER = MessageObjectBox_.__ID_GETTER;

    /**
     * Model ids are copied once from MessageObjectBox_ and sent beside each value, e.g. chatRoomId
     * 2, timeStamp 5, userId 7.
     */
    private static final int __ID_chatRoomId = MessageObjectBox_.chatRoomId.id;
    private static final int __ID_groupId = MessageObjectBox_.groupId.id;
    private static final int __ID_message = MessageObjectBox_.message.id;
    private static final int __ID_timeStamp = MessageObjectBox_.timeStamp.id;
    private static final int __ID_key = MessageObjectBox_.key.id;
    private static final int __ID_userId = MessageObjectBox_.userId.id;
    private static final int __ID_mediaId = MessageObjectBox_.mediaId.id;

    public MessageObjectBoxCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MessageObjectBox_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MessageObjectBox entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(MessageObjectBox entity) {
        ToOne<BasicUserInfoOB> user = entity.user;
        // An unsaved target is put first so getTargetId below yields its new id rather than 0; its
        // cursor is closed even if that put throws.
        if (user != null && user.internalRequiresPutTarget()) {
            Cursor<BasicUserInfoOB> targetCursor = getRelationTargetCursor(BasicUserInfoOB.class);
            try {
                user.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<MessageMediaOB> media = entity.media;
        if (media != null && media.internalRequiresPutTarget()) {
            Cursor<MessageMediaOB> targetCursor = getRelationTargetCursor(MessageMediaOB.class);
            try {
                media.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String chatRoomId = entity.chatRoomId;
        // A null string goes out with property id 0, like the unused slots, so no value is written
        // for it.
        int __id1 = chatRoomId != null ? __ID_chatRoomId : 0;
        String groupId = entity.groupId;
        int __id2 = groupId != null ? __ID_groupId : 0;
        String message = entity.message;
        int __id3 = message != null ? __ID_message : 0;
        String key = entity.key;
        int __id4 = key != null ? __ID_key : 0;

        // The string properties start the put, the long properties complete it.
        collect400000(cursor, 0, PUT_FLAG_FIRST, 
                __id1, chatRoomId, __id2, groupId, __id3, message, __id4, key);

        // An id of 0 asks the store for a new one, and any other id replaces that row; only
        // timeStamp, userId and mediaId fill real slots here.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE, 
                0, null, 0, null, 0, null, 0, null, 
                __ID_timeStamp, entity.timeStamp,
                __ID_userId, entity.user.getTargetId(),
                __ID_mediaId, entity.media.getTargetId(),
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.id = __assignedId;

        attachEntity(entity);
        // Runs after the id is set, since member links are saved against this message's id.
        checkApplyToManyToDb(entity.members, MemberOB.class);

        return __assignedId;
    }

    /**
     * Lets the entity's ToOne and ToMany fields load their targets from this store later.
     */
    private void attachEntity(MessageObjectBox entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class MessageObjectBoxCursorFactory implements CursorFactory<MessageObjectBox> {
        @Override
        public Cursor<MessageObjectBox> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MessageObjectBoxCursor(tx, cursor, boxStore);
        }
    }
}
