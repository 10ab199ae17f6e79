// In-memory stand-in for ObjectBox's Java API, used on machines without ObjectBox's native library.
package io.objectbox.internal;

import io.objectbox.relation.ToOne;

public interface ToOneGetter<SOURCE, TARGET> {
    ToOne<TARGET> getToOne(SOURCE object);
}
