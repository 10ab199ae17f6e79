/*
 * Describes the PhinonicLocationOB entity to ObjectBox: model id 17, three properties and the
 * single to-one relation to MapLocationOB, plus the cursor factory and id getter. All parts are
 * static and hang off __INSTANCE, and the getters only return them.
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
 * Properties and relations of entity "PhinonicLocationOB".
 */
public final class PhinonicLocationOB_ implements EntityInfo<PhinonicLocationOB> {
    public static final String __DB_NAME = "PhinonicLocationOB";

    public static final int __ENTITY_ID = 17;
    public static final String __ENTITY_NAME = "PhinonicLocationOB";

    public static final Class<PhinonicLocationOB> __ENTITY_CLASS = PhinonicLocationOB.class;

    public static final CursorFactory<PhinonicLocationOB> __CURSOR_FACTORY = new PhinonicLocationOBCursor.PhinonicLocationOBCursorFactory();

    static final PhinonicLocationOBIdGetter __ID_GETTER = new PhinonicLocationOBIdGetter();

    /**
     * Must stay above the properties, whose initialisers read it; moved below, they would receive
     * null.
     */
    public final static PhinonicLocationOB_ __INSTANCE = new PhinonicLocationOB_();

    /**
     * Ordinals run 0 to 2 and model ids 1 to 3: id is 0/1, map 1/2, mapLocationId 2/3; the extra
     * true and db name here mark id as the entity's id.
     */
    public final static Property<PhinonicLocationOB> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<PhinonicLocationOB> map = new Property<>(__INSTANCE, 1, 2, String.class, "map");

    /**
     * Holds the MapLocationOB target id; the entity has no field for it, and its value is taken
     * from the mapLocation ToOne on put.
     */
    public final static Property<PhinonicLocationOB> mapLocationId = new Property<>(__INSTANCE, 2, 3, long.class, "mapLocationId", true);

    /**
     * Order follows the ordinals, so index n holds ordinal n.
     */
    @SuppressWarnings("unchecked")
    public final static Property<PhinonicLocationOB>[] __ALL_PROPERTIES = new Property[]{
            id,
            map,
            mapLocationId
    };

    public final static Property<PhinonicLocationOB> __ID_PROPERTY = id;

    /**
     * Ties the mapLocation ToOne to mapLocationId, so reading the relation looks up that stored id
     * in the MapLocationOB box.
     */
    public final static RelationInfo<PhinonicLocationOB, MapLocationOB> mapLocation =
            new RelationInfo<>(__INSTANCE, MapLocationOB_.__INSTANCE,
                    mapLocationId, new ToOneGetter<PhinonicLocationOB, MapLocationOB>() {
                @Override
                public ToOne<MapLocationOB> getToOne(PhinonicLocationOB object) {
                    return object.mapLocation;
                }
            });

    @SuppressWarnings("unchecked")
    @Override
    public Property<PhinonicLocationOB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<PhinonicLocationOB> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PhinonicLocationOB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<PhinonicLocationOB> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<PhinonicLocationOB> getEntityClass() {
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
     * Reads the public id field; it is 0 before the first put.
     */
    static final class PhinonicLocationOBIdGetter implements IdGetter<PhinonicLocationOB> {
        @Override
        public long getId(PhinonicLocationOB object) {
            return object.id;
        }
    }
}
