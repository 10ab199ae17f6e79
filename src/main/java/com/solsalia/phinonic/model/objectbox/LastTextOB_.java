/*
 * Describes the stored LastTextOB type to ObjectBox. It holds one shared instance that lists three
 * properties: a long id and the strings msg and name. The same instance carries the cursor
 * factory, id getter, entity id and names, which the store reads through the EntityInfo getters.
 * Each getter returns one of the static constants, so every caller gets the same objects.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "LastTextOB".
 */
public final class LastTextOB_ implements EntityInfo<LastTextOB> {

    public static final Class<LastTextOB> __ENTITY_CLASS = LastTextOB.class;
    public static final CursorFactory<LastTextOB> __CURSOR_FACTORY = new LastTextOBCursor.Factory();
    static final lastTextOBIdGetter __ID_GETTER = new lastTextOBIdGetter();
    /**
     * Created before the properties below because each Property constructor takes this instance.
     * Java runs static initializers in source order, so moving this line lower would hand them
     * null.
     */
    public static final LastTextOB_ __INSTANCE = new LastTextOB_();
    /**
     * The first int is the ordinal, which matches the slot in __ALL_PROPERTIES; the second is the
     * property id a cursor writes the value under. For example, msg has ordinal 1 and id 2.
     */
    public static final Property<LastTextOB> id
            = new Property<LastTextOB>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<LastTextOB> msg
            = new Property<LastTextOB>(__INSTANCE, 1, 2, String.class, "msg");
    public static final Property<LastTextOB> name
            = new Property<LastTextOB>(__INSTANCE, 2, 3, String.class, "name");
    public static final Property<LastTextOB>[] __ALL_PROPERTIES = new Property[]{
            id,
            msg,
            name
    };
    public static final Property<LastTextOB> __ID_PROPERTY = id;
    public static final String __DB_NAME = "LastTextOB";
    public static final int __ENTITY_ID = 7;
    public static final String __ENTITY_NAME = "LastTextOB";

    @Override
    public Property<LastTextOB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<LastTextOB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<LastTextOB> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<LastTextOB> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<LastTextOB> getIdProperty() {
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

    static final class lastTextOBIdGetter implements IdGetter<LastTextOB> {
        @Override
        public long getId(LastTextOB object) {
            return object.id;
        }
    }
}
