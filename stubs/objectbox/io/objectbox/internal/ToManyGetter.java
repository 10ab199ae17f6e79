// In-memory stand-in for ObjectBox's Java API, used on machines without ObjectBox's native library.
package io.objectbox.internal;

import java.util.List;

public interface ToManyGetter<SOURCE, TARGET> {
    List<TARGET> getToMany(SOURCE object);
}
