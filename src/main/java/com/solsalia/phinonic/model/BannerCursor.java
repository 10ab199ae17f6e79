/*
 * Writes Banner objects into an ObjectBox store: put reads each property, turns it into a property
 * id plus value, and passes them in two collect calls that together store one object. The property
 * ids come from Banner_ and are read once when this class initializes. CursorFactory is how
 * Banner_ hands out a cursor bound to a transaction.
 */
package com.solsalia.phinonic.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class BannerCursor extends Cursor<Banner> {
	private static final Banner_.IdGetter ID_GETTER = Banner_.__ID_GETTER;

	private final static int __ID_type = Banner_.type.id;
	private final static int __ID_campaignId = Banner_.campaignId.id;
	private final static int __ID_updateAt = Banner_.updateAt.id;
	private final static int __ID_title = Banner_.title.id;
	private final static int __ID_imageUrl = Banner_.imageUrl.id;
	private final static int __ID_caption = Banner_.caption.id;
	private final static int __ID_priority = Banner_.priority.id;
	private final static int __ID_bannerId = Banner_.bannerId.id;
	private final static int __ID_publishExpiryDate = Banner_.publishExpiryDate.id;
	private final static int __ID_status = Banner_.status.id;

	public BannerCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, Banner_.__INSTANCE, boxStore);
	}

	@Override
	public final long getId(Banner entity) {
		return ID_GETTER.getId(entity);
	}

	@Override
	public final long put(Banner entity) {
		String type = entity.getType();
		// A property id of 0 tells the collect call to skip that slot, so a null string is left
		// unwritten rather than stored.
		int __id1 = type != null ? __ID_type : 0;
		String campaignId = entity.getCampaignId();
		int __id2 = campaignId != null ? __ID_campaignId : 0;
		String title = entity.getTitle();
		int __id4 = title != null ? __ID_title : 0;
		String imageUrl = entity.getImageUrl();
		int __id5 = imageUrl != null ? __ID_imageUrl : 0;
		// first pass writes the string properties without completing the put
		Cursor.collect400000(cursor, 0, 1, __id1, type, __id2, campaignId, __id4, title, __id5, imageUrl);
		String caption = entity.getCaption();
		int __id6 = caption != null ? __ID_caption : 0;
		String bannerId = entity.getBannerId();
		int __id8 = bannerId != null ? __ID_bannerId : 0;
		Long updateAt = entity.getUpdateAt();
		int __id3 = updateAt != null ? __ID_updateAt : 0;
		Long publishExpiryDate = entity.getPublishExpiryDate();
		int __id9 = publishExpiryDate != null ? __ID_publishExpiryDate : 0;
		Integer priority = entity.getPriority();
		int __id7 = priority != null ? __ID_priority : 0;
		Integer status = entity.getStatus();
		int __id10 = status != null ? __ID_status : 0;
		// Each value is unboxed only when its id is nonzero, so a null Long or Integer never
		// reaches longValue or intValue; for a null priority __id7 is 0 and 0 is passed. This call
		// finishes the put and returns the object's id, which setId writes back so the entity
		// carries its stored id afterward.
		long id = collect313311(cursor, entity.getId(), 2,
				__id6, caption, __id8, bannerId,
				0, null, 0, null, __id3, __id3 != 0 ? updateAt.longValue() : 0, __id9,
				__id9 != 0 ? publishExpiryDate.longValue() : 0, 0, 0, __id7, __id7 != 0 ? priority.intValue() : 0, __id10, __id10 != 0 ? status.intValue() : 0,
				0, 0, 0, 0.0F, 0, 0.0);
		entity.setId(id);
		return id;
	}

	static final class CursorFactory implements io.objectbox.internal.CursorFactory<Banner> {
		@Override
		public Cursor<Banner> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new BannerCursor(tx, cursor, boxStore);
		}
	}
}
