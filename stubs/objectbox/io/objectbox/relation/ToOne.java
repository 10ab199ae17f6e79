// In-memory stand-in for ObjectBox's Java API, used on machines without ObjectBox's native library.
package io.objectbox.relation;

import io.objectbox.Cursor;

/**
 * Holds the target object of a to-one relation. Stored objects stay in memory, so the target set
 * here is the one read back; its id is read from the target itself.
 */
public class ToOne<TARGET> {
    private final RelationInfo<?, TARGET> relationInfo;
    private TARGET target;

    public ToOne(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        // sourceEntity is ignored, though ObjectBox's ToOne keeps it to write the target id back.
        this.relationInfo = relationInfo;
    }

    public TARGET getTarget() {
        return target;
    }

    public void setTarget(TARGET target) {
        this.target = target;
    }

    /** 0 when there is no target or it is not stored yet. */
    public long getTargetId() {
        return target != null ? relationInfo.targetInfo.getIdGetter().getId(target) : 0;
    }

    /** A target that is set but not yet stored has to be put before its source. */
    public boolean internalRequiresPutTarget() {
        return target != null && getTargetId() == 0;
    }

    /** Puts the target through the box of its entity, in the store of the given cursor. */
    public void internalPutTarget(Cursor<TARGET> targetCursor) {
        targetCursor.getTx().getStore().boxFor(relationInfo.targetInfo.getEntityClass()).put(target);
    }
}
