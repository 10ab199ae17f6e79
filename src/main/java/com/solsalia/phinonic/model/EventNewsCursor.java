/*
 * Writes EventNews objects into an ObjectBox store through a native cursor handle. The static
 * property IDs are read from EventNews_, so they stay matched to that class's metadata. put splits
 * each object across two native collect calls that must run in this order: the first is flagged as
 * the start of a record, and the second completes it and returns the stored ID. Factory gives
 * EventNews_ a way to hand ObjectBox a new cursor of this type for each transaction.
 */
package com.solsalia.phinonic.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class EventNewsCursor extends Cursor<EventNews> {
    /**
     * ID lookups go through the same getter that EventNews_ exposes to ObjectBox.
     */
    private final static EventNews_.EventNewsIdGetter ID_GETTER = EventNews_.__ID_GETTER;
    private final static int __ID_type = EventNews_.type.id;
    private final static int __ID_campaignId = EventNews_.campaignId.id;
    private final static int __ID_updateAt = EventNews_.updateAt.id;
    private final static int __ID_title = EventNews_.title.id;
    private final static int __ID_imageUrl = EventNews_.imageUrl.id;
    private final static int __ID_caption = EventNews_.caption.id;
    private final static int __ID_priority = EventNews_.priority.id;
    private final static int __ID_eventId = EventNews_.eventId.id;
    private final static int __ID_endDate = EventNews_.endDate.id;
    private final static int __ID_startDate = EventNews_.startDate.id;
    private final static int __ID_isApproved = EventNews_.isApproved.id;

    public EventNewsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EventNews_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(EventNews entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(EventNews entity) {
        String type = entity.getType();
        // A property ID of 0 tells the native side to skip that slot, so a null string is left out
        // of the record instead of being written.
        int __id1 = type != null ? __ID_type : 0;
        String campaignId = entity.getCampaignId();
        int __id2 = campaignId != null ? __ID_campaignId : 0;
        String title = entity.getTitle();
        int __id3 = title != null ? __ID_title : 0;
        String imageUrl = entity.getImageUrl();
        int __id4 = imageUrl != null ? __ID_imageUrl : 0;
        // The key argument is 0 here because only the completing call supplies the entity's ID;
        // this call opens the record with PUT_FLAG_FIRST.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST, __id1, type, __id2, campaignId, __id3, title, __id4, imageUrl);

        String caption = entity.getCaption();
        int __id5 = caption != null ? __ID_caption : 0;
        String eventId = entity.getEventId();
        int __id6 = eventId != null ? __ID_eventId : 0;
        Long updateAt = entity.getUpdateAt();
        int __id7 = updateAt != null ? __ID_updateAt : 0;
        Integer priority = entity.getPriority();
        int __id8 = priority != null ? __ID_priority : 0;
        // A null boxed number gets ID 0 and value 0, so a null priority sends the pair (0, 0).
        // endDate, startDate and isApproved are primitives and are always written, with the
        // boolean sent as 1 or 0. The zero and null pairs fill unused slots.
        long id = collect313311(this.cursor, entity.getId(), PUT_FLAG_COMPLETE, __id5, caption, __id6, eventId, 0, null, 0, null,
                __id7, __id7 != 0 ? updateAt : 0, __ID_endDate, entity.getEndDate(), __ID_startDate, entity.getStartDate(),
                __id8, __id8 != 0 ? priority : 0, __ID_isApproved, entity.isApproved() ? 1 : 0,
                0, 0, 0, 0, 0, 0);
        // Writes back the ID returned by the store, so an object saved with ID 0 carries its
        // assigned ID afterwards.
        entity.setId(id);

        return id;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<EventNews> {
        @Override
        public Cursor<EventNews> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new EventNewsCursor(tx, cursor, boxStore);
        }
    }
}
