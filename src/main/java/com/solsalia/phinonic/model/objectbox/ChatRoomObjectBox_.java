/*
 * Describes how ChatRoomObjectBox is stored: its entity id and names, sixteen properties, two
 * to-one and two to-many relations, and the cursor factory and id getter the store uses to write
 * rows and read keys. Queries use the static Property and RelationInfo fields, and the store
 * reaches the same data through the EntityInfo methods at the bottom. Static fields initialise in
 * textual order, so __INSTANCE must come before every Property and RelationInfo that receives it,
 * and each Property must come before __ALL_PROPERTIES.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Properties for entity "ChatRoomObjectBox". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ChatRoomObjectBox_ implements EntityInfo<ChatRoomObjectBox> {

    public final static String __DB_NAME = "ChatRoomObjectBox";
    /**
     * Repeated as the literal 5 in getEntityId; the two must change together.
     */
    public final static int __ENTITY_ID = 5;
    public final static String __ENTITY_NAME = "ChatRoomObjectBox";
    public final static Class<ChatRoomObjectBox> __ENTITY_CLASS = ChatRoomObjectBox.class;

    public final static CursorFactory<ChatRoomObjectBox> __CURSOR_FACTORY = new ChatRoomObjectBoxCursor.ChatRoomCursorFactory();
    static final ChatRoomObjectBoxIdGetter __ID_GETTER = new ChatRoomObjectBoxIdGetter();

    /**
     * Declared before the properties because each constructor below receives it; placed after
     * them, they would be built with null.
     */
    public final static ChatRoomObjectBox_ __INSTANCE = new ChatRoomObjectBox_();

    /**
     * The first number is the ordinal, which is also the position in __ALL_PROPERTIES, and the
     * second is the property id. The two drift apart from admins on: admins is ordinal 5 but id
     * 16, and isActive is ordinal 13 but id 15. The extra true and "id" on id mark it as the
     * primary key.
     */
    public final static io.objectbox.Property<ChatRoomObjectBox>
            id = new io.objectbox.Property<>(
            __INSTANCE, 0, 1, long.class, "id", true, "id"),
            name = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "name"),
            chatRoomId = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "chatRoomId"),
            createdAt = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "createdAt"),
            face = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "face"),
            admins = new io.objectbox.Property<>(__INSTANCE, 5, 16, String.class, "admins"),
            lastDate = new io.objectbox.Property<>(__INSTANCE, 6, 6, long.class, "lastDate"),
            groupId = new io.objectbox.Property<>(__INSTANCE, 7, 7, String.class, "groupId"),
            haveRequest = new io.objectbox.Property<>(__INSTANCE, 8, 8, boolean.class, "haveRequest"),
            isDefault = new io.objectbox.Property<>(__INSTANCE, 9, 9, boolean.class, "isDefault"),
            isGroup = new io.objectbox.Property<>(__INSTANCE, 10, 10, boolean.class, "isGroup"),
            groupDefault = new io.objectbox.Property<>(__INSTANCE, 11, 11,
                    boolean.class, "groupDefault"),
            key = new io.objectbox.Property<>(__INSTANCE, 12, 12, String.class, "key"),
            isActive = new io.objectbox.Property<>(__INSTANCE, 13, 15, boolean.class, "isActive"),
            groupAdminId = new io.objectbox.Property<>(__INSTANCE, 14, 13, long.class, "groupAdminId", true/* attribute = true: to-one property ID */),
            lastTextId = new io.objectbox.Property<>(__INSTANCE, 15, 14, long.class, "lastTextId", true/* attribute = true: to-one property ID */);

    /**
     * Order must follow the ordinals, from id at index 0 to lastTextId at index 15.
     */
    public final static io.objectbox.Property<ChatRoomObjectBox>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            name,
            chatRoomId,
            createdAt,
            face,
            admins,
            lastDate,
            groupId,
            haveRequest,
            isDefault,
            isGroup,
            groupDefault,
            key,
            isActive,
            groupAdminId,
            lastTextId
    };

    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<ChatRoomObjectBox> __ID_PROPERTY = id;

    /**
     * To-one relation to BasicUserInfoOB whose target id is kept in groupAdminId; the getter hands
     * the entity's own ToOne field to the library.
     */
    public final static RelationInfo<ChatRoomObjectBox, BasicUserInfoOB> groupAdmin = new RelationInfo<>(__INSTANCE, BasicUserInfoOB_.__INSTANCE,
            groupAdminId, new ToOneGetter<ChatRoomObjectBox, BasicUserInfoOB>() {
        @Override
        public ToOne<BasicUserInfoOB> getToOne(ChatRoomObjectBox chatRoomObjectBox) {
            return chatRoomObjectBox.groupAdmin;
        }
    });

    /**
     * Same pattern as groupAdmin, with the LastTextOB target id kept in lastTextId.
     */
    public final static RelationInfo<ChatRoomObjectBox, LastTextOB> lastText = new RelationInfo<>(__INSTANCE, LastTextOB_.__INSTANCE,
            lastTextId, new ToOneGetter<ChatRoomObjectBox, LastTextOB>() {
        @Override
        public ToOne<LastTextOB> getToOne(ChatRoomObjectBox chatRoomObjectBox) {
            return chatRoomObjectBox.lastText;
        }
    });

    /**
     * To-many relation to MemberInfoOB with no id column on this entity; the getter returns the
     * entity's list, and the trailing 1 is the relation id that sets it apart from members.
     */
    public final static RelationInfo<ChatRoomObjectBox, MemberInfoOB> members_details = new RelationInfo<>(__INSTANCE, MemberInfoOB_.__INSTANCE,
            new ToManyGetter<ChatRoomObjectBox, MemberInfoOB>() {
                @Override
                public List<MemberInfoOB> getToMany(ChatRoomObjectBox chatRoomObjectBox) {
                    return chatRoomObjectBox.members_details;
                }
            }, 1);

    /**
     * Second to-many relation, to MemberOB, under relation id 2; the two relation ids must stay
     * distinct.
     */
    public final static RelationInfo<ChatRoomObjectBox, MemberOB> members = new RelationInfo<>(__INSTANCE, MemberOB_.__INSTANCE,
            new ToManyGetter<ChatRoomObjectBox, MemberOB>() {
                @Override
                public List<MemberOB> getToMany(ChatRoomObjectBox chatRoomObjectBox) {
                    return chatRoomObjectBox.members;
                }
            }, 2);

    @SuppressWarnings("unchecked")
    @Override
    public io.objectbox.Property<ChatRoomObjectBox>[] getAllProperties() {
        // Returns the shared static array itself, not a copy.
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ChatRoomObjectBox> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ChatRoomObjectBox> getIdGetter() {
        return __ID_GETTER;
    }

    @SuppressWarnings("unchecked")
    public Property<ChatRoomObjectBox> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        // Literal copy of __DB_NAME; keep the two equal.
        return "ChatRoomObjectBox";
    }

    @Override
    public int getEntityId() {
        return 5;
    }

    @Override
    public String getEntityName() {
        // Same value as __ENTITY_NAME.
        return "ChatRoomObjectBox";
    }

    @Override
    public Class<ChatRoomObjectBox> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Reads the public id field directly, while CoordsOB_ and EventNewsDetailsOB_ go through
     * getId.
     */
    static final class ChatRoomObjectBoxIdGetter implements IdGetter<ChatRoomObjectBox> {
        @Override
        public long getId(ChatRoomObjectBox object) {
            return object.id;
        }
    }
}
