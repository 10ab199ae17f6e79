/*
 * Describes the BasicUserInfoOB entity to ObjectBox: its names, class, cursor factory, id getter
 * and the four stored properties. The interface methods just hand back the static fields, and the
 * cursor reads each Property's id to label the values it writes.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BasicUserInfoOB_ implements EntityInfo<BasicUserInfoOB> {
    public static final Property<BasicUserInfoOB>[] __ALL_PROPERTIES;

    public static final String __DB_NAME = "BasicUserInfoOB";

    public static final Class<BasicUserInfoOB> __ENTITY_CLASS = BasicUserInfoOB.class;

    public static final CursorFactory<BasicUserInfoOB> __CURSOR_FACTORY = new BasicUserInfoOBCursor.BasicUserInfoCursorFactory();

    public final static int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "BasicUserInfoOB";

    static final BasicUserInfoIdGetter __ID_GETTER = new BasicUserInfoIdGetter();

    /**
     * Must be declared before the properties below, because static fields initialize in textual
     * order and each Property takes this instance; placed later, they would receive null.
     */
    public static final BasicUserInfoOB_ __INSTANCE = new BasicUserInfoOB_();

    public final static Property<BasicUserInfoOB>
            id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id"),
            face = new Property<>(__INSTANCE, 1, 2, String.class, "face"),
            uid = new Property<>(__INSTANCE, 2, 3, String.class, "uid"),
            name = new Property<>(__INSTANCE, 3, 4, String.class, "name");

    public static final Property<BasicUserInfoOB> __ID_PROPERTY = id;

    @Override
    public Property<BasicUserInfoOB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<BasicUserInfoOB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<BasicUserInfoOB> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<BasicUserInfoOB> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<BasicUserInfoOB> getIdProperty() {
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

    static {
        // Filled after the properties exist, so the array holds the four initialized Property
        // objects rather than nulls.
        __ALL_PROPERTIES = new Property[]{id, face, uid, name};
    }

    static final class BasicUserInfoIdGetter implements IdGetter<BasicUserInfoOB> {
        @Override
        public long getId(BasicUserInfoOB object) {
            // Returns the public id field, which put overwrites with the id the store assigned.
            return object.id;
        }
    }
}
