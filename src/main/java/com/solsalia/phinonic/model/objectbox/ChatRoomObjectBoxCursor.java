/*
 * Writes ChatRoomObjectBox entities through a native ObjectBox cursor. Pending groupAdmin and
 * lastText targets are saved first so their ids can be stored. The scalar fields then go out in
 * three native calls that open, extend and finish one put. The assigned id is written back and the
 * store is attached to the entity, and only then are the members and members_details lists
 * applied.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

public final class ChatRoomObjectBoxCursor extends Cursor<ChatRoomObjectBox> {

    private static final ChatRoomObjectBox_.ChatRoomObjectBoxIdGetter ID_GETTER = ChatRoomObjectBox_.__ID_GETTER;

    private final static int __ID_name = ChatRoomObjectBox_.name.id;
    private final static int __ID_chatRoomId = ChatRoomObjectBox_.chatRoomId.id;
    private final static int __ID_createdAt = ChatRoomObjectBox_.createdAt.id;
    private final static int __ID_face = ChatRoomObjectBox_.face.id;
    private final static int __ID_admins = ChatRoomObjectBox_.admins.id;
    private final static int __ID_lastDate = ChatRoomObjectBox_.lastDate.id;
    private final static int __ID_groupId = ChatRoomObjectBox_.groupId.id;
    private final static int __ID_haveRequest = ChatRoomObjectBox_.haveRequest.id;
    private final static int __ID_isDefault = ChatRoomObjectBox_.isDefault.id;
    private final static int __ID_isGroup = ChatRoomObjectBox_.isGroup.id;
    private final static int __ID_groupDefault = ChatRoomObjectBox_.groupDefault.id;
    private final static int __ID_key = ChatRoomObjectBox_.key.id;
    private final static int __ID_isActive = ChatRoomObjectBox_.isActive.id;
    private final static int __ID_groupAdminId = ChatRoomObjectBox_.groupAdminId.id;
    private final static int __ID_lastTextId = ChatRoomObjectBox_.lastTextId.id;

    public ChatRoomObjectBoxCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChatRoomObjectBox_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ChatRoomObjectBox entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ChatRoomObjectBox entity) {
        ToOne<BasicUserInfoOB> groupAdmin = entity.groupAdmin;
        // A target that still needs a put is saved first through its own cursor, closed in
        // finally, so getTargetId below returns a real id.
        if (groupAdmin != null && groupAdmin.internalRequiresPutTarget()) {
            Cursor<BasicUserInfoOB> targetCursor = getRelationTargetCursor(BasicUserInfoOB.class);
            try {
                groupAdmin.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<LastTextOB> lastText = entity.lastText;
        if (lastText != null && lastText.internalRequiresPutTarget()) {
            Cursor<LastTextOB> targetCursor = getRelationTargetCursor(LastTextOB.class);
            try {
                lastText.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // The properties are written in several native calls; only the last one returns the assigned id.
        String name = entity.name;
        int __id1 = name != null ? __ID_name : 0;
        String chatRoomId = entity.chatRoomId;
        int __id2 = chatRoomId != null ? __ID_chatRoomId : 0;
        String face = entity.face;
        int __id3 = face != null ? __ID_face : 0;
        String admins = entity.admins;
        int __id4 = admins != null ? __ID_admins : 0;

        // The flag 1 here, 0 in the middle call and 2 in the last call mark the start,
        // continuation and end of one put; the 3 used by the single-call cursors does both at
        // once.
        collect400000(cursor, 0, 1,
                __id1, name, __id2, chatRoomId, __id3, face, __id4, admins);

        String groupId = entity.groupId;
        int __id5 = groupId != null ? __ID_groupId : 0;
        String key = entity.key;
        int __id6 = key != null ? __ID_key : 0;

        // Carries groupId, key, both dates, the admin's target id and three booleans stored as 1
        // or 0; the unused string slots pass id zero and null.
        collect313311(cursor, 0, 0,
                __id5, groupId, __id6, key, 0, null, 0, null, __ID_createdAt, entity.createdAt, __ID_lastDate, entity.lastDate,
                __ID_groupAdminId, entity.groupAdmin.getTargetId(), __ID_haveRequest, entity.haveRequest ? 1 : 0, __ID_isDefault, entity.isDefault ? 1 : 0,
                __ID_isGroup, entity.isGroup ? 1 : 0, 0, 0.0f, 0, 0.0);

        // Only this final call passes entity.id; a zero id asks the store to assign a new one,
        // which is then copied back to the entity.
        long __assignedId = collect313311(cursor, entity.id, 2, 0, null, 0, null, 0, null, 0, null,
                __ID_lastTextId, entity.lastText.getTargetId(), 0, 0, 0, 0, __ID_groupDefault, entity.groupDefault ? 1 : 0, __ID_isActive, entity.isActive ? 1 : 0,
                0, 0, 0, 0.0f, 0, 0.0);
        entity.id = __assignedId;
        attachEntity(entity);

        // Applied after the id is set, because the stored links to members need this room's id.
        checkApplyToManyToDb(entity.members_details, MemberInfoOB.class);
        checkApplyToManyToDb(entity.members, MemberOB.class);

        return __assignedId;
    }

    /**
     * Gives the entity the store it came from, so its ToOne and ToMany fields can load targets
     * later.
     */
    private void attachEntity(ChatRoomObjectBox entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class ChatRoomCursorFactory implements io.objectbox.internal.CursorFactory<ChatRoomObjectBox> {
        @Override
        public Cursor<ChatRoomObjectBox> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ChatRoomObjectBoxCursor(tx, cursor, boxStore);
        }
    }
}
