/*
 * Describes MemberOB to ObjectBox: a long id, a memberId string and a boolean exist, together with
 * the cursor factory, id getter, entity id and names returned by the EntityInfo getters.
 * MemberOBCursor takes the memberId and exist property ids from here when it writes.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MemberOB".
 */
public final class MemberOB_ implements EntityInfo<MemberOB> {

    public static final Class<MemberOB> __ENTITY_CLASS = MemberOB.class;
    public static final CursorFactory<MemberOB> __CURSOR_FACTORY = new MemberOBCursor.MemberOBCursorFactory();
    static final MemberOBIdGetter __ID_GETTER = new MemberOBIdGetter();
    /**
     * Comes before the properties because each passes this instance to its constructor, and
     * statics initialize in source order.
     */
    public static final MemberOB_ __INSTANCE = new MemberOB_();
    public static final Property<MemberOB> id
            = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<MemberOB> memberId
            = new Property<>(__INSTANCE, 1, 2, String.class, "memberId");
    /**
     * Declared as boolean, though the cursor writes it in an int slot. Its property id 3 is what
     * the cursor sends with that value.
     */
    public static final Property<MemberOB> exist
            = new Property<>(__INSTANCE, 2, 3, boolean.class, "exist");
    /**
     * Built after the three fields so none of its entries is null. The property at index i has
     * ordinal i.
     */
    public static final Property<MemberOB>[] __ALL_PROPERTIES = new Property[]{
            id,
            memberId,
            exist
    };
    public static final Property<MemberOB> __ID_PROPERTY = id;
    public static final String __DB_NAME = "MemberOB";
    public static final int __ENTITY_ID = 9;
    public static final String __ENTITY_NAME = "MemberOB";

    @Override
    public Property<MemberOB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<MemberOB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<MemberOB> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<MemberOB> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<MemberOB> getIdProperty() {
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

    static final class MemberOBIdGetter implements IdGetter<MemberOB> {
        @Override
        public long getId(MemberOB object) {
            return object.id;
        }
    }

}
