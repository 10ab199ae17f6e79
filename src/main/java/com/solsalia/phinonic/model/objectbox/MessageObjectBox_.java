/*
 * Describes the MessageObjectBox entity to ObjectBox: its name and model id, one Property per
 * stored column, the three relations, and the factory and id getter the store uses to build
 * cursors and read ids. Everything is static and built during class initialisation off the single
 * __INSTANCE. The getters at the end only return those statics, so the store and
 * MessageObjectBoxCursor read one shared description.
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
 * Properties and relations of entity "MessageObjectBox".
 */
public final class MessageObjectBox_ implements EntityInfo<MessageObjectBox> {
    public static final String __DB_NAME = "MessageObjectBox";

    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "MessageObjectBox";

    public static final Class<MessageObjectBox> __ENTITY_CLASS = MessageObjectBox.class;

    public static final CursorFactory<MessageObjectBox> __CURSOR_FACTORY = new MessageObjectBoxCursor.MessageObjectBoxCursorFactory();

    static final MessageObjectBoxIdGetter __ID_GETTER = new MessageObjectBoxIdGetter();

    /**
     * Declared before the properties and relations because their initialisers pass __INSTANCE;
     * placed after them, it would still be null when they ran.
     */
    public final static MessageObjectBox_ __INSTANCE = new MessageObjectBox_();

    /**
     * Each property takes an ordinal (0 to 7, matching its place in __ALL_PROPERTIES) and a model
     * id (1 to 8, the number MessageObjectBoxCursor writes with its value); here id has ordinal 0
     * and model id 1, and the extra true and db name mark it as the id property.
     */
    public final static Property<MessageObjectBox> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<MessageObjectBox> chatRoomId = new Property<>(__INSTANCE, 1, 2, String.class, "chatRoomId");

    public final static Property<MessageObjectBox> groupId = new Property<>(__INSTANCE, 2, 3, String.class, "groupId");

    public final static Property<MessageObjectBox> message = new Property<>(__INSTANCE, 3, 4, String.class, "message");

    public final static Property<MessageObjectBox> timeStamp = new Property<>(__INSTANCE, 4, 5, long.class, "timeStamp");

    public final static Property<MessageObjectBox> key = new Property<>(__INSTANCE, 5, 6, String.class, "key");

    /**
     * Foreign key for the user relation; the cursor fills it from user.getTargetId() on every put.
     */
    public final static Property<MessageObjectBox> userId = new Property<>(__INSTANCE, 6, 7, long.class, "userId", true);

    /**
     * Foreign key for the media relation; the cursor fills it from media.getTargetId() on every put.
     */
    public final static Property<MessageObjectBox> mediaId = new Property<>(__INSTANCE, 7, 8, long.class, "mediaId", true);

    /**
     * Kept in ordinal order, so the property at index n has ordinal n.
     */
    @SuppressWarnings("unchecked")
    public final static Property<MessageObjectBox>[] __ALL_PROPERTIES = new Property[]{
            id,
            chatRoomId,
            groupId,
            message,
            timeStamp,
            key,
            userId,
            mediaId
    };

    public final static Property<MessageObjectBox> __ID_PROPERTY = id;

    /**
     * The to-one relations name their foreign-key property (userId, mediaId) and a getter for the
     * ToOne field, so the store can read and set the target id although MessageObjectBox has no
     * Java field for it.
     */
    public final static RelationInfo<MessageObjectBox, BasicUserInfoOB> user =
            new RelationInfo<>(__INSTANCE, BasicUserInfoOB_.__INSTANCE,
                    userId, new ToOneGetter<MessageObjectBox, BasicUserInfoOB>() {
                @Override
                public ToOne<BasicUserInfoOB> getToOne(MessageObjectBox object) {
                    return object.user;
                }
            });

    public final static RelationInfo<MessageObjectBox, MessageMediaOB> media =
            new RelationInfo<>(__INSTANCE, MessageMediaOB_.__INSTANCE,
                    mediaId, new ToOneGetter<MessageObjectBox, MessageMediaOB>() {
                @Override
                public ToOne<MessageMediaOB> getToOne(MessageObjectBox object) {
                    return object.media;
                }
            });

    /**
     * No foreign-key property is given here; the links live in a separate relation identified by
     * the trailing 3, which is why MessageObjectBoxCursor applies them only after the message has
     * its id.
     */
    public final static RelationInfo<MessageObjectBox, MemberOB> members =
            new RelationInfo<>(__INSTANCE, MemberOB_.__INSTANCE,
                    new ToManyGetter<MessageObjectBox, MemberOB>() {
                        @Override
                        public List<MemberOB> getToMany(MessageObjectBox object) {
                            return object.members;
                        }
                    }, 3);

    @SuppressWarnings("unchecked")
    @Override
    public Property<MessageObjectBox>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<MessageObjectBox> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<MessageObjectBox> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<MessageObjectBox> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<MessageObjectBox> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the public id field directly; 0 means the object has not been stored yet.
     */
    static final class MessageObjectBoxIdGetter implements IdGetter<MessageObjectBox> {
        @Override
        public long getId(MessageObjectBox object) {
            return object.id;
        }
    }
}
