// In-memory stand-in for ObjectBox's Java API, used on machines without ObjectBox's native library.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
