/*
 * Describes how CoordsOB is stored: entity id 25, a long key and two nullable Double columns, lat
 * and lng. CoordsOBCursor reads the property ids from the static fields here. The store reaches
 * the cursor factory and id getter through the EntityInfo methods. __INSTANCE is declared before
 * the properties because each constructor receives it and static fields initialise in order.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CoordsOB". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CoordsOB_ implements EntityInfo<CoordsOB> {

    public final static String __DB_NAME = "CoordsOB";
    public final static int __ENTITY_ID = 25;
    public final static String __ENTITY_NAME = "CoordsOB";
    public final static Class<CoordsOB> __ENTITY_CLASS = CoordsOB.class;

    public final static CursorFactory<CoordsOB> __CURSOR_FACTORY = new CoordsOBCursor.Factory();
    static final CoordsOBIdGetter __ID_GETTER = new CoordsOBIdGetter();

    public final static CoordsOB_ __INSTANCE = new CoordsOB_();

    /**
     * Ordinal and property id differ by one: id is ordinal 0 with id 1, lat is 1 with 2, and lng
     * is 2 with 3. CoordsOBCursor sends the second number.
     */
    public final static io.objectbox.Property<CoordsOB>
            id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id"),
            lat = new io.objectbox.Property<>(__INSTANCE, 1, 2, Double.class, "lat"),
            lng = new io.objectbox.Property<>(__INSTANCE, 2, 3, Double.class, "lng");

    /**
     * Indexed by ordinal, so the order must stay id, lat, lng.
     */
    public final static io.objectbox.Property<CoordsOB>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            lat,
            lng
    };

    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<CoordsOB> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public io.objectbox.Property<CoordsOB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<CoordsOB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CoordsOB> getIdGetter() {
        return __ID_GETTER;
    }

    @SuppressWarnings("unchecked")
    public Property<CoordsOB> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        // Must match __DB_NAME.
        return "CoordsOB";
    }

    @Override
    public int getEntityId() {
        // Must match __ENTITY_ID.
        return 25;
    }

    @Override
    public String getEntityName() {
        return "CoordsOB";
    }

    @Override
    public Class<CoordsOB> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Called by CoordsOBCursor.getId through its cached ID_GETTER.
     */
    static final class CoordsOBIdGetter implements IdGetter<CoordsOB> {
        @Override
        public long getId(CoordsOB object) {
            return object.getId();
        }
    }
}
