// In-memory stand-in for ObjectBox's Java API, used on machines without ObjectBox's native library.
package io.objectbox.relation;

import java.util.ArrayList;

/**
 * The targets of a to-many relation. Stored objects stay in memory, so the list itself holds the
 * links; the source's cursor puts targets that are not stored yet.
 */
public class ToMany<TARGET> extends ArrayList<TARGET> {
    /**
     * Ignores both arguments, which ObjectBox's ToMany keeps for loading and tracking changes.
     */
    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
    }
}
