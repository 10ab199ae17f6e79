/*
 * Describes MemberInfoOB to ObjectBox: four properties (a long id and the strings face, uid and
 * userName), plus its cursor factory, id getter, entity id and names. All of these are static
 * constants returned by the EntityInfo getters. MemberInfoOBCursor reads the property ids of face,
 * uid and userName from here when it writes an entity.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MemberInfoOB".
 */
public final class MemberInfoOB_ implements EntityInfo<MemberInfoOB> {

    public static final Class<MemberInfoOB> __ENTITY_CLASS = MemberInfoOB.class;
    public static final CursorFactory<MemberInfoOB> __CURSOR_FACTORY = new MemberInfoOBCursor.MemberInfoOBCursorFactory();
    static final MemberInfoOBIdGetter __ID_GETTER = new MemberInfoOBIdGetter();
    /**
     * Must precede the properties, which pass this instance to their constructors. Static
     * initializers run top to bottom, so a later position would give them null.
     */
    public static final MemberInfoOB_ __INSTANCE = new MemberInfoOB_();
    public static final Property<MemberInfoOB> id
            = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinal 1 is this property's slot in __ALL_PROPERTIES, and 2 is the property id the cursor
     * writes face under. Across the four properties, each id is its ordinal plus one.
     */
    public static final Property<MemberInfoOB> face
            = new Property<>(__INSTANCE, 1, 2, String.class, "face");
    public static final Property<MemberInfoOB> uid
            = new Property<>(__INSTANCE, 2, 3, String.class, "uid");
    public static final Property<MemberInfoOB> userName
            = new Property<>(__INSTANCE, 3, 4, String.class, "userName");
    public static final Property<MemberInfoOB>[] __ALL_PROPERTIES = new Property[]{
            id,
            face,
            uid,
            userName
    };
    public static final Property<MemberInfoOB> __ID_PROPERTY = id;
    public static final String __DB_NAME = "MemberInfoOB";
    public static final int __ENTITY_ID = 8;
    public static final String __ENTITY_NAME = "MemberInfoOB";

    @Override
    public Property<MemberInfoOB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<MemberInfoOB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<MemberInfoOB> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<MemberInfoOB> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<MemberInfoOB> getIdProperty() {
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

    static final class MemberInfoOBIdGetter implements IdGetter<MemberInfoOB> {
        @Override
        public long getId(MemberInfoOB object) {
            // Gives 0 for an object not yet put, and afterwards the id the cursor wrote back.
            return object.id;
        }
    }

}
