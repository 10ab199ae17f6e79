// In-memory stand-in for ObjectBox's Java API, used on machines without ObjectBox's native library.
package io.objectbox.relation;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;

/**
 * A relation from SOURCE to TARGET: a to-one through an id property, or a standalone to-many
 * known by its relation id.
 */
public class RelationInfo<SOURCE, TARGET> {
    final EntityInfo<TARGET> targetInfo;

    public RelationInfo(EntityInfo<SOURCE> sourceInfo, EntityInfo<TARGET> targetInfo,
                        Property<SOURCE> targetIdProperty, ToOneGetter<SOURCE, TARGET> toOneGetter) {
        // Only targetInfo is kept, though ObjectBox's RelationInfo keeps the other arguments too.
        this.targetInfo = targetInfo;
    }

    public RelationInfo(EntityInfo<SOURCE> sourceInfo, EntityInfo<TARGET> targetInfo,
                        ToManyGetter<SOURCE, TARGET> toManyGetter, int relationId) {
        this.targetInfo = targetInfo;
    }
}
