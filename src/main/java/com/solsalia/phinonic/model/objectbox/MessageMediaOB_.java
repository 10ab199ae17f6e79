/*
 * Describes MessageMediaOB to ObjectBox. It declares the long id and the locationId and photoId
 * properties that hold link target ids. Two RelationInfo objects tie those properties to
 * PhinonicLocationOB and PhinonicPhoto. MessageMediaOB's constructors pass the RelationInfo
 * objects to new ToOne, and MessageMediaOBCursor reads locationId.id and photoId.id when writing.
 * Static fields initialize in source order: the instance before every property, and the properties
 * before the array and the relations.
 */
package com.solsalia.phinonic.model.objectbox;

import com.solsalia.phinonic.model.firebase.PhinonicPhoto;
import com.solsalia.phinonic.model.firebase.PhinonicPhoto_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "MessageMediaOB".
 */
public final class MessageMediaOB_ implements EntityInfo<MessageMediaOB> {

    public static final Class<MessageMediaOB> __ENTITY_CLASS = MessageMediaOB.class;
    public static final CursorFactory<MessageMediaOB> __CURSOR_FACTORY = new MessageMediaOBCursor.MessageMediaOBCursorFactory();
    static final MessageMediaOBIdGetter __ID_GETTER = new MessageMediaOBIdGetter();
    public static final MessageMediaOB_ __INSTANCE = new MessageMediaOB_();
    public static final Property<MessageMediaOB> id
            = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Neither locationId nor photoId is a field of MessageMediaOB. The cursor fills them from
     * location.getTargetId() and photo.getTargetId().
     */
    public static final Property<MessageMediaOB> locationId
            = new Property<>(__INSTANCE, 1, 2, long.class, "locationId", true);
    public static final Property<MessageMediaOB> photoId
            = new Property<>(__INSTANCE, 2, 3, long.class, "photoId", true);
    /**
     * Ordinals 0 to 2 match each property's index here, while the property ids run one higher, 1
     * to 3.
     */
    public static final Property<MessageMediaOB>[] __ALL_PROPERTIES = new Property[]{
            id,
            locationId,
            photoId
    };
    public static final Property<MessageMediaOB> __ID_PROPERTY = id;
    public static final String __DB_NAME = "MessageMediaOB";
    public static final int __ENTITY_ID = 16;
    public static final String __ENTITY_NAME = "MessageMediaOB";
    /**
     * Pairs locationId with the PhinonicLocationOB entity. The anonymous getter lets the library
     * find the location field of any MessageMediaOB.
     */
    public static final RelationInfo<MessageMediaOB, PhinonicLocationOB> location =
            new RelationInfo<>(__INSTANCE, PhinonicLocationOB_.__INSTANCE, locationId, new ToOneGetter<MessageMediaOB, PhinonicLocationOB>() {
                @Override
                public ToOne<PhinonicLocationOB> getToOne(MessageMediaOB messageMedia) {
                    return messageMedia.location;
                }
            });
    /**
     * Same shape as location, for the PhinonicPhoto target stored under photoId.
     */
    public static final RelationInfo<MessageMediaOB, PhinonicPhoto> photo =
            new RelationInfo<>(__INSTANCE, PhinonicPhoto_.__INSTANCE, photoId, new ToOneGetter<MessageMediaOB, PhinonicPhoto>() {
                @Override
                public ToOne<PhinonicPhoto> getToOne(MessageMediaOB messageMedia) {
                    return messageMedia.photo;
                }
            });

    @Override
    public Property<MessageMediaOB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<MessageMediaOB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<MessageMediaOB> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<MessageMediaOB> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<MessageMediaOB> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    static final class MessageMediaOBIdGetter implements IdGetter<MessageMediaOB> {
        @Override
        public long getId(MessageMediaOB object) {
            // Returns 0 until the cursor writes back the id the store assigned.
            return object.id;
        }
    }

}
