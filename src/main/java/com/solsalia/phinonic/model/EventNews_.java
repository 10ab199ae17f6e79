/*
 * Describes the EventNews entity to ObjectBox: its names, entity ID, Property objects, ID
 * property, cursor factory and ID getter. EventNewsCursor reads the property IDs from the static
 * Property fields to tag values on put. ObjectBox reads everything else through the EntityInfo
 * methods, which return these same static values. The entity ID and names are repeated as literals
 * in getEntityId, getDbName and getEntityName, so changing one means changing the other.
 */
package com.solsalia.phinonic.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class EventNews_ implements EntityInfo<EventNews> {
    public static final String __DB_NAME = "EventNews";

    public static final int __ENTITY_ID = 23;

    public static final String __ENTITY_NAME = "EventNews";

    public static final Class<EventNews> __ENTITY_CLASS = EventNews.class;

    public static final io.objectbox.internal.CursorFactory<EventNews> __CURSOR_FACTORY = new EventNewsCursor.Factory();

    static final EventNewsIdGetter __ID_GETTER = new EventNewsIdGetter();

    /**
     * __INSTANCE must be created before the Property fields below, since each is built with it as
     * owner; static fields initialize in textual order, so moving this line below them would pass
     * null.
     */
    public final static EventNews_ __INSTANCE = new EventNews_();

    /**
     * The second argument is the property's position in __ALL_PROPERTIES and the third is its
     * property ID, which EventNewsCursor uses on put; for example, title has position 4 and ID 3.
     */
    public final static Property<EventNews> type =
            new Property<>(__INSTANCE, 0, 8, String.class, "type");

    public final static Property<EventNews> campaignId =
            new Property<>(__INSTANCE, 1, 9, String.class, "campaignId");

    /**
     * The extra true marks id as the ID property, which __ID_PROPERTY and getIdProperty point to.
     */
    public final static Property<EventNews> id =
            new Property<>(__INSTANCE, 2, 1, long.class, "id", true, "id");

    public final static Property<EventNews> updateAt =
            new Property<>(__INSTANCE, 3, 2, Long.class, "updateAt");

    public final static Property<EventNews> title =
            new Property<>(__INSTANCE, 4, 3, String.class, "title");

    public final static Property<EventNews> imageUrl =
            new Property<>(__INSTANCE, 5, 4, String.class, "imageUrl");

    public final static Property<EventNews> caption =
            new Property<>(__INSTANCE, 6, 5, String.class, "caption");

    public final static Property<EventNews> priority =
            new Property<>(__INSTANCE, 7, 7, Integer.class, "priority");

    public final static Property<EventNews> eventId =
            new Property<>(__INSTANCE, 8, 10, String.class, "eventId");

    public final static Property<EventNews> endDate =
            new Property<>(__INSTANCE, 9, 11, long.class, "endDate");

    public final static Property<EventNews> startDate =
            new Property<>(__INSTANCE, 10, 12, long.class, "startDate");

    public final static Property<EventNews> isApproved =
            new Property<>(__INSTANCE, 11, 13, boolean.class, "isApproved");

    /**
     * The order matches the positions given as the second constructor argument, from 0 for type to
     * 11 for isApproved.
     */
    @SuppressWarnings("unchecked")
    public final static Property<EventNews>[] __ALL_PROPERTIES = new Property[]{
            type,
            campaignId,
            id,
            updateAt,
            title,
            imageUrl,
            caption,
            priority,
            eventId,
            endDate,
            startDate,
            isApproved
    };

    public final static Property<EventNews> __ID_PROPERTY = id;

    @Override
    public Property<EventNews>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<EventNews> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<EventNews> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<EventNews> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return "EventNews";
    }

    @Override
    public Class<EventNews> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 23;
    }

    @Override
    public String getEntityName() {
        return "EventNews";
    }

    /**
     * Reads the ID straight from the entity's getId; it is used both by getIdGetter and by
     * EventNewsCursor.getId.
     */
    static final class EventNewsIdGetter implements io.objectbox.internal.IdGetter<EventNews> {
        @Override
        public long getId(EventNews object) {
            return object.getId();
        }
    }
}
