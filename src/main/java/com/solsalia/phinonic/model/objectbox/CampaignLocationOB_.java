/*
 * Describes CampaignLocationOB to ObjectBox: its names, class, cursor factory, id getter, three
 * stored properties and the to-one link to CoordsOB. The coordsId property holds the linked row's
 * id. The coords RelationInfo ties that property to the entity's coords field, so the store can
 * find and set the target.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class CampaignLocationOB_ implements EntityInfo<CampaignLocationOB> {
    public static final Property<CampaignLocationOB>[] __ALL_PROPERTIES;

    public static final String __DB_NAME = "CampaignLocationOB";

    public static final Class<CampaignLocationOB> __ENTITY_CLASS = CampaignLocationOB.class;

    public static final CursorFactory<CampaignLocationOB> __CURSOR_FACTORY = new CampaignLocationOBCursor.CampaignLocationCursorFactory();

    public static final int __ENTITY_ID = 26;

    public static final String __ENTITY_NAME = "CampaignLocationOB";

    static final CampaignLocationIdGetter __ID_GETTER = new CampaignLocationIdGetter();

    /**
     * Declared ahead of the properties and the relation because static fields initialize top to
     * bottom, and each of them takes this instance.
     */
    public static final CampaignLocationOB_ __INSTANCE = new CampaignLocationOB_();

    public static final Property<CampaignLocationOB>
            id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id"),
            address = new Property<>(__INSTANCE, 1, 2, String.class, "address"),
            coordsId = new Property<>(__INSTANCE, 2, 3, long.class, "coordsId", true);

    public static final Property<CampaignLocationOB> __ID_PROPERTY = id;

    /**
     * Uses coordsId, declared above, as the column holding the target id; the anonymous getter
     * hands ObjectBox the entity's coords field to read or fill.
     */
    public static final RelationInfo<CampaignLocationOB, CoordsOB> coords = new RelationInfo<>(__INSTANCE,
            CoordsOB_.__INSTANCE,
            coordsId,
            new ToOneGetter<CampaignLocationOB, CoordsOB>() {
                @Override
                public ToOne<CoordsOB> getToOne(CampaignLocationOB object) {
                    return object.coords;
                }
            });

    @Override
    public Property<CampaignLocationOB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<CampaignLocationOB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<CampaignLocationOB> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<CampaignLocationOB> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<CampaignLocationOB> getIdProperty() {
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
        // Built after the property fields are set; the relation is not a property and is left out
        // of this array.
        __ALL_PROPERTIES = new Property[]{id, address, coordsId};
    }

    static final class CampaignLocationIdGetter implements IdGetter<CampaignLocationOB> {

        @Override
        public long getId(CampaignLocationOB object) {
            // Reads the id through the entity's getter; CampaignLocationOBCursor likewise sets it
            // through setId after each put.
            return object.getId();
        }
    }
}
