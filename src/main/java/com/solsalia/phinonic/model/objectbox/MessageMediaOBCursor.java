/*
 * Writes MessageMediaOB objects into the store. A put first saves any new location or photo target
 * through a cursor for that type, then stores both link ids in one native collect call. It then
 * writes the assigned id back and attaches the store to the entity. The location and photo steps
 * are independent, but both must finish before the collect call so it sees the targets' ids.
 */
package com.solsalia.phinonic.model.objectbox;

import com.solsalia.phinonic.model.firebase.PhinonicPhoto;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for DB entity class MessageMediaOB.
 */
public final class MessageMediaOBCursor extends Cursor<MessageMediaOB> {

    private static final MessageMediaOB_.MessageMediaOBIdGetter ID_GETTER = MessageMediaOB_.__ID_GETTER;

    private static final int __ID_locationId = MessageMediaOB_.locationId.id;
    private static final int __ID_photoId = MessageMediaOB_.photoId.id;

    @Override
    public final long getId(MessageMediaOB entity) {
        return ID_GETTER.getId(entity);
    }

    public MessageMediaOBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MessageMediaOB_.__INSTANCE, boxStore);
    }

    private void attachEntity(MessageMediaOB entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long put(MessageMediaOB entity) {
        // Add relations
        {
            ToOne<PhinonicLocationOB> relation = entity.location;
            // Only a target that is set but not yet stored needs a put; a stored target already
            // has an id, and an unset one has nothing to save.
            if (relation != null && relation.internalRequiresPutTarget()) {
                Cursor<PhinonicLocationOB> targetCursor = getRelationTargetCursor(PhinonicLocationOB.class);
                try {
                    relation.internalPutTarget(targetCursor);
                } finally {
                    // Closed in finally so the target cursor is released even if the put fails.
                    targetCursor.close();
                }
            }
        }
        {
            ToOne<PhinonicPhoto> relation = entity.photo;
            if (relation != null && relation.internalRequiresPutTarget()) {
                Cursor<PhinonicPhoto> targetCursor = getRelationTargetCursor(PhinonicPhoto.class);
                try {
                    relation.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        // The two link ids fill the first two long slots. A relation with no target writes 0, so a
        // media item with only a photo stores locationId 0.
        long __assignedId = collect313311(cursor, entity.id, 3, 0, null, 0, null, 0, null, 0, null, __ID_locationId, entity.location.getTargetId(), __ID_photoId, entity.photo.getTargetId(), 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.id = __assignedId;

        // Gives the entity the store its ToOne fields use when they later load or save targets.
        attachEntity(entity);
        return __assignedId;
    }

    static final class MessageMediaOBCursorFactory implements CursorFactory<MessageMediaOB> {
        @Override
        public Cursor<MessageMediaOB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MessageMediaOBCursor(tx, cursor, boxStore);
        }
    }
}
