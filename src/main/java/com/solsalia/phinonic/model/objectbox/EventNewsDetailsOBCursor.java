/*
 * Writes EventNewsDetailsOB entities. put first saves a pending CampaignLocationOB target of the
 * location relation, then spreads the fields over four collect calls that form a single put. Two
 * calls carry four strings each, a third carries eventId, three timestamps and priority, and the
 * last carries endDate, the location target id and the entity's key. Only that last call returns
 * the assigned id, which is set on the entity before attachEntity gives it this cursor's box
 * store.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox Cursor class for entity "EventNewsDetailsOB". Should usually not be used directly.
 */
public final class EventNewsDetailsOBCursor extends Cursor<EventNewsDetailsOB> {

    private final static EventNewsDetailsOB_.EventNewsDetailsOBIdGetter ID_GETTER = EventNewsDetailsOB_.__ID_GETTER;

    /**
     * Property ids read once from EventNewsDetailsOB_; when a nullable field is null, put sends id
     * 0 in place of these.
     */
    private final static int __ID_campaignId = EventNewsDetailsOB_.campaignId.id;
    private final static int __ID_type = EventNewsDetailsOB_.type.id;
    private final static int __ID_description = EventNewsDetailsOB_.description.id;
    private final static int __ID_caption = EventNewsDetailsOB_.caption.id;
    private final static int __ID_title = EventNewsDetailsOB_.title.id;
    private final static int __ID_priority = EventNewsDetailsOB_.priority.id;
    private final static int __ID_url = EventNewsDetailsOB_.url.id;
    private final static int __ID_terms = EventNewsDetailsOB_.terms.id;
    private final static int __ID_createdAt = EventNewsDetailsOB_.createdAt.id;
    private final static int __ID_imageUrl = EventNewsDetailsOB_.imageUrl.id;
    private final static int __ID_updatedAt = EventNewsDetailsOB_.updatedAt.id;
    private final static int __ID_eventId = EventNewsDetailsOB_.eventId.id;
    private final static int __ID_startDate = EventNewsDetailsOB_.startDate.id;
    private final static int __ID_endDate = EventNewsDetailsOB_.endDate.id;
    private final static int __ID_locationId = EventNewsDetailsOB_.locationId.id;


    public EventNewsDetailsOBCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, EventNewsDetailsOB_.__INSTANCE, boxStoreForEntities);
    }

    static final class Factory implements CursorFactory<EventNewsDetailsOB> {
        @Override
        public Cursor<EventNewsDetailsOB> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new EventNewsDetailsOBCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * Runs after each put so the entity holds the store this cursor was built with.
     */
    private void attachEntity(EventNewsDetailsOB entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final long getId(EventNewsDetailsOB entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * To-one relations are updated as well.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final long put(EventNewsDetailsOB entity) {
        // cascade save to-one ToOne
        ToOne<CampaignLocationOB> location = entity.location;
        // Runs before any column is written so that a new location target has its id by the time
        // location.getTargetId is read in the final call.
        if (location != null && location.internalRequiresPutTarget()) {
            // This target cursor serves only this put and is closed in finally, even when saving
            // the target throws.
            Cursor<CampaignLocationOB> targetCursor = getRelationTargetCursor(CampaignLocationOB.class);
            try {
                location.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String campaignId = entity.getCampaignId();
        int __id1 = campaignId != null ? __ID_campaignId : 0;
        String type = entity.getType();
        int __id3 = type != null ? __ID_type : 0;
        String description = entity.getDescription();
        int __id4 = description != null ? __ID_description : 0;
        String caption = entity.getCaption();
        int __id5 = caption != null ? __ID_caption : 0;

        // Flag 1 opens the multi-call put, and key 0 is passed because only the final call carries
        // the entity's id. The four string slots take campaignId, type, description and caption.
        collect400000(cursor, 0, 1,
                __id1, campaignId, __id3, type, __id4, description, __id5, caption);

        String title = entity.getTitle();
        // Example: a null title gives __id6 = 0 and its slot is skipped; a non-null title is sent
        // under __ID_title, which is 5.
        int __id6 = title != null ? __ID_title : 0;
        String url = entity.getUrl();
        int __id8 = url != null ? __ID_url : 0;
        String terms = entity.getTerms();
        int __id9 = terms != null ? __ID_terms : 0;
        String imageUrl = entity.getImageUrl();
        int __id11 = imageUrl != null ? __ID_imageUrl : 0;

        // Flag 0 marks a middle call, which adds title, url, terms and imageUrl.
        collect400000(cursor, 0, 0,
                __id6, title, __id8, url, __id9, terms, __id11, imageUrl);

        String eventId = entity.getEventId();
        int __id13 = eventId != null ? __ID_eventId : 0;
        Long createdAt = entity.getCreatedAt();

        // The Long and Integer values below are unboxed only when their id is non-zero, so a null
        // never reaches longValue or intValue.
        int __id7 = createdAt != null ? __ID_createdAt : 0;
        Long updatedAt = entity.getUpdatedAt();
        int __id12 = updatedAt != null ? __ID_updatedAt : 0;
        Long startDate = entity.getStartDate();
        int __id16 = startDate != null ? __ID_startDate : 0;
        Integer priority = entity.getPriority();
        int __id14 = priority != null ? __ID_priority : 0;

        // Still flag 0. eventId takes the first string slot, the three long slots take createdAt,
        // updatedAt and startDate, priority takes the first int slot, and the rest are passed with
        // id 0.
        collect313311(cursor, 0, 0,
                __id13, eventId, 0, null, 0, null, 0, null,
                __id7, __id7 != 0 ? createdAt.longValue() : 0,
                __id12, __id12 != 0 ? updatedAt.longValue() : 0,
                __id16, __id16 != 0 ? startDate.longValue() : 0,
                __id14, __id14 != 0 ? priority.intValue() : 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);


        Long endDate = entity.getEndDate();
        int __id17 = endDate != null ? __ID_endDate : 0;

        // Flag 2 closes the put. endDate and locationId fill the first two long slots,
        // entity.getId() goes in as the key, and the id the store returns comes back.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                0, null, 0, null, 0, null, 0, null,
                __id17, __id17 != 0 ? endDate.longValue() : 0,

                __ID_locationId, location.getTargetId(), 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // Set before attachEntity so the entity carries its key when it is attached.
        entity.setId(__assignedId);
        attachEntity(entity);
        return __assignedId;
    }
}
