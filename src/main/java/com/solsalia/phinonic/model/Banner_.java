/*
 * Describes the Banner entity to ObjectBox: its name, entity id, the eleven typed properties
 * usable in queries, which property is the id, and the cursor factory and id getter the store
 * uses. BannerCursor reads its property ids and its id getter from the static fields here.
 */
package com.solsalia.phinonic.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "Banner". Can be used for QueryBuilder and for
 * referencing DB names.
 */
public final class Banner_ implements EntityInfo<Banner> {
	public static final String __DB_NAME = "Banner";

	public static final int __ENTITY_ID = 21;
	public static final String __ENTITY_NAME = "Banner";
	public static final Class<Banner> __ENTITY_CLASS = Banner.class;
	public static final io.objectbox.internal.CursorFactory<Banner> __CURSOR_FACTORY = new BannerCursor.CursorFactory();
	static final IdGetter __ID_GETTER = new IdGetter();
	/**
	 * Static fields initialize in textual order, so this instance must be declared before the
	 * Property fields below that pass it.
	 */
	public final static Banner_ __INSTANCE = new Banner_();

	/**
	 * The first number is the property's position in __ALL_PROPERTIES and the second its id;
	 * BannerCursor reads the id through .id, so priority, at position 7, is written under id 10.
	 */
	public final static Property<Banner> type = new Property<Banner>(__INSTANCE, 0, 16, String.class, "type");

	public final static Property<Banner> campaignId = new Property<Banner>(__INSTANCE, 1, 17, String.class, "campaignId");

	/**
	 * The extra true marks this as the id property, the one __ID_PROPERTY points to.
	 */
	public final static Property<Banner> id = new Property<Banner>(__INSTANCE, 2, 1, long.class, "id", true, "id");

	public final static Property<Banner> updateAt = new Property<Banner>(__INSTANCE, 3, 2, Long.class, "updateAt");

	public final static Property<Banner> title = new Property<Banner>(__INSTANCE, 4, 4, String.class, "title");

	public final static Property<Banner> imageUrl = new Property<Banner>(__INSTANCE, 5, 5, String.class, "imageUrl");

	public final static Property<Banner> caption = new Property<Banner>(__INSTANCE, 6, 6, String.class, "caption");

	public final static Property<Banner> priority = new Property<Banner>(__INSTANCE, 7, 10, Integer.class, "priority");

	public final static Property<Banner> bannerId = new Property<Banner>(__INSTANCE, 8, 18, String.class, "bannerId");

	public final static Property<Banner> publishExpiryDate = new Property<Banner>(__INSTANCE, 9, 9, Long.class, "publishExpiryDate");

	public final static Property<Banner> status = new Property<Banner>(__INSTANCE, 10, 19, Integer.class, "status");

	/**
	 * The order matches each property's position number, from type at 0 through status at 10.
	 */
	public final static Property<Banner>[] __ALL_PROPERTIES = new Property[] { type, campaignId, id, updateAt, title, imageUrl,
			caption, priority, bannerId, publishExpiryDate, status };

	public final static Property<Banner> __ID_PROPERTY = id;

	@Override
	public Property<Banner>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	public Property<Banner> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
	public io.objectbox.internal.CursorFactory<Banner> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	@Override
	public io.objectbox.internal.IdGetter<Banner> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public String getDbName() {
		return __DB_NAME;
	}

	@Override
	public Class<Banner> getEntityClass() {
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

	static final class IdGetter implements io.objectbox.internal.IdGetter<Banner> {
		@Override
		public long getId(Banner object) {
			// Reads the id straight from the entity; BannerCursor calls this through ID_GETTER to
			// get an object's id.
			return object.getId();
		}
	}
}
