/*
 * Describes MapLocationOB to ObjectBox: its long id, a coordsId property holding the target id of
 * the coords link, and a RelationInfo that ties that property to the Coords entity. The cursor
 * reads coordsId.id as the property id it writes under. The ToOne created in MapLocationOB's
 * constructor uses the coords RelationInfo to reach the entity's field. Static fields are built in
 * source order, so the instance comes before the properties and coordsId before the relation.
 */
package com.solsalia.phinonic.model.objectbox;

import com.solsalia.phinonic.model.firebase.Coords;
import com.solsalia.phinonic.model.firebase.Coords_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "MapLocationOB".
 */
public final class MapLocationOB_ implements EntityInfo<MapLocationOB> {

    public static final Class<MapLocationOB> __ENTITY_CLASS = MapLocationOB.class;
    public static final CursorFactory<MapLocationOB> __CURSOR_FACTORY = new MapLocationOBCursor.MapLocationOBCursorFactory();
    static final MapLocationOBIdGetter __ID_GETTER = new MapLocationOBIdGetter();
    public static final MapLocationOB_ __INSTANCE = new MapLocationOB_();
    public static final Property<MapLocationOB> id
            = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * MapLocationOB has no field of this name. Its value comes from coords.getTargetId() in the
     * cursor, so a location with no coordinates set stores 0 here.
     */
    public static final Property<MapLocationOB> coordsId
            = new Property<>(__INSTANCE, 1, 2, long.class, "coordsId", true);
    public static final Property<MapLocationOB>[] __ALL_PROPERTIES = new Property[]{
            id,
            coordsId
    };

    public static final Property<MapLocationOB> __ID_PROPERTY = id;
    public static final String __DB_NAME = "MapLocationOB";
    public static final int __ENTITY_ID = 15;
    public static final String __ENTITY_NAME = "MapLocationOB";
    /**
     * Links coordsId to the Coords entity. MapLocationOB's constructor passes this to new ToOne,
     * and the anonymous getter lets the library fetch entity.coords from any MapLocationOB.
     */
    public static final RelationInfo<MapLocationOB, Coords> coords = new RelationInfo<>(__INSTANCE, Coords_.__INSTANCE,
            coordsId, new ToOneGetter<MapLocationOB, Coords>() {
        @Override
        public ToOne<Coords> getToOne(MapLocationOB entity) {
            return entity.coords;
        }
    });

    @Override
    public Property<MapLocationOB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<MapLocationOB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<MapLocationOB> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<MapLocationOB> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<MapLocationOB> getIdProperty() {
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

    static final class MapLocationOBIdGetter implements IdGetter<MapLocationOB> {
        @Override
        public long getId(MapLocationOB object) {
            return object.id;
        }
    }

}
