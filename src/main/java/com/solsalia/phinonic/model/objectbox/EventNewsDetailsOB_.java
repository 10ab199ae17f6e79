/*
 * Describes how EventNewsDetailsOB is stored: entity id 24, sixteen properties, and one to-one
 * relation, location, to CampaignLocationOB, whose target id is kept in locationId.
 * EventNewsDetailsOBCursor reads each property id here to fill its collect calls. The store gets
 * that cursor through __CURSOR_FACTORY and reads keys through __ID_GETTER. Unlike
 * ChatRoomObjectBox_ and CoordsOB_, the key is not the first property: id has ordinal 2, after
 * campaignId and type. Static fields initialise in order, so __INSTANCE must stay above the
 * properties and location.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "EventNewsDetailsOB". Can be used for QueryBuilder and for referencing DB names.
 */
public final class EventNewsDetailsOB_ implements EntityInfo<EventNewsDetailsOB> {

    public final static String __DB_NAME = "EventNewsDetailsOB";
    /**
     * Repeated as the literal 24 in getEntityId.
     */
    public final static int __ENTITY_ID = 24;
    public final static String __ENTITY_NAME = "EventNewsDetailsOB";
    public final static Class<EventNewsDetailsOB> __ENTITY_CLASS = EventNewsDetailsOB.class;

    public final static CursorFactory<EventNewsDetailsOB> __CURSOR_FACTORY = new EventNewsDetailsOBCursor.Factory();
    static final EventNewsDetailsOBIdGetter __ID_GETTER = new EventNewsDetailsOBIdGetter();

    public final static EventNewsDetailsOB_ __INSTANCE = new EventNewsDetailsOB_();

    /**
     * The first number is the ordinal and the second is the property id the cursor sends. type is
     * ordinal 1 but id 6, and eventId is ordinal 12 but id 17, so neither number can be derived
     * from the other. The boxed Integer and Long types mark columns the cursor leaves out when
     * null.
     */
    public final static io.objectbox.Property<EventNewsDetailsOB>
            campaignId = new io.objectbox.Property<>(__INSTANCE, 0, 2, String.class, "campaignId"),
            type = new io.objectbox.Property<>(__INSTANCE, 1, 6, String.class, "type"),
            id = new io.objectbox.Property<>(__INSTANCE, 2, 1, long.class, "id", true, "id"),
            description = new io.objectbox.Property<>(__INSTANCE, 3, 3, String.class, "description"),
            caption = new io.objectbox.Property<>(__INSTANCE, 4, 4, String.class, "caption"),
            title = new io.objectbox.Property<>(__INSTANCE, 5, 5, String.class, "title"),
            priority = new io.objectbox.Property<>(__INSTANCE, 6, 7, Integer.class, "priority"),
            url = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "url"),
            terms = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "terms"),
            createdAt = new io.objectbox.Property<>(__INSTANCE, 9, 10, Long.class, "createdAt"),
            imageUrl = new io.objectbox.Property<>(__INSTANCE, 10, 11, String.class, "imageUrl"),
            updatedAt = new io.objectbox.Property<>(__INSTANCE, 11, 12, Long.class, "updatedAt"),
            eventId = new io.objectbox.Property<>(__INSTANCE, 12, 17, String.class, "eventId"),
            startDate = new io.objectbox.Property<>(__INSTANCE, 13, 15, Long.class, "startDate"),
            endDate = new io.objectbox.Property<>(__INSTANCE, 14, 16, Long.class, "endDate"),
            locationId = new io.objectbox.Property<>(__INSTANCE, 15, 14, long.class, "locationId", true/* attribute = true: to-one property ID */);

    /**
     * Ordered by ordinal, which puts id at index 2.
     */
    public final static io.objectbox.Property<EventNewsDetailsOB>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            campaignId,
            type,
            id,
            description,
            caption,
            title,
            priority,
            url,
            terms,
            createdAt,
            imageUrl,
            updatedAt,
            eventId,
            startDate,
            endDate,
            locationId
    };

    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<EventNewsDetailsOB> __ID_PROPERTY = id;

    /**
     * Ties the entity's location ToOne to locationId; EventNewsDetailsOBCursor.put uses the same
     * ToOne to save the target and read its id.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<EventNewsDetailsOB, CampaignLocationOB> location = new RelationInfo<>(__INSTANCE, CampaignLocationOB_.__INSTANCE,
            locationId, new ToOneGetter<EventNewsDetailsOB, CampaignLocationOB>() {
        @Override
        public ToOne<CampaignLocationOB> getToOne(EventNewsDetailsOB object) {
            return object.location;
        }
    });

    @SuppressWarnings("unchecked")
    @Override
    public io.objectbox.Property<EventNewsDetailsOB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<EventNewsDetailsOB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<EventNewsDetailsOB> getIdGetter() {
        return __ID_GETTER;
    }

    @SuppressWarnings("unchecked")
    public Property<EventNewsDetailsOB> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        // Must equal __DB_NAME.
        return "EventNewsDetailsOB";
    }

    @Override
    public int getEntityId() {
        return 24;
    }

    @Override
    public String getEntityName() {
        return "EventNewsDetailsOB";
    }

    @Override
    public Class<EventNewsDetailsOB> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Called by EventNewsDetailsOBCursor.getId through its cached ID_GETTER.
     */
    static final class EventNewsDetailsOBIdGetter implements IdGetter<EventNewsDetailsOB> {
        @Override
        public long getId(EventNewsDetailsOB object) {
            return object.getId();
        }
    }
}
