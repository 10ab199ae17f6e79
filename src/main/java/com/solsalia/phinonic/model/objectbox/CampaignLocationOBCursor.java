/*
 * Writes CampaignLocationOB entities through a native ObjectBox cursor, first saving a pending
 * coordinates target so the stored row can hold that target's id. After the single native write it
 * records the assigned id on the entity and attaches the store to it.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

public final class CampaignLocationOBCursor extends Cursor<CampaignLocationOB> {

    private static final CampaignLocationOB_.CampaignLocationIdGetter ID_GETTER = CampaignLocationOB_.__ID_GETTER;

    private final static int __ID_address = CampaignLocationOB_.address.id;
    private final static int __ID_coordsId = CampaignLocationOB_.coordsId.id;


    public CampaignLocationOBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CampaignLocationOB_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CampaignLocationOB entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CampaignLocationOB entity) {
        ToOne<CoordsOB> coords = entity.coords;
        // A target that needs a put has no stored id yet, so it is saved first through a CoordsOB
        // cursor; the finally block closes that cursor even if the put fails.
        if (coords != null && coords.internalRequiresPutTarget()) {
            Cursor<CoordsOB> targetCursor = getRelationTargetCursor(CoordsOB.class);
            try {
                coords.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String address = entity.getAddress();
        int __id1 = address != null ? __ID_address : 0;
        // Only the address string and the coordsId link are written; a null address gets property
        // id zero and is skipped.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, address, 0, null, 0, null, 0, null,
                __ID_coordsId, entity.coords.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        attachEntity(entity);

        return __assignedId;
    }

    private void attachEntity(CampaignLocationOB entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class CampaignLocationCursorFactory implements io.objectbox.internal.CursorFactory<CampaignLocationOB> {
        @Override
        public Cursor<CampaignLocationOB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CampaignLocationOBCursor(tx, cursor, boxStore);
        }
    }
}
