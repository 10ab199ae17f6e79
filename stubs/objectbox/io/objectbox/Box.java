// In-memory stand-in for ObjectBox's Java API, used on machines without ObjectBox's native library.
package io.objectbox;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The objects of one entity. Puts go through the entity's generated cursor; all access holds the
 * store's lock.
 */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public long put(T entity) {
        synchronized (store) {
            Cursor<T> cursor = new Transaction(store).createCursor(entityInfo.getEntityClass());
            try {
                return cursor.putEntity(entity);
            } finally {
                cursor.close();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public T get(long id) {
        synchronized (store) {
            return (T) store.table(entityInfo).objects.get(id);
        }
    }

    @SuppressWarnings("unchecked")
    public List<T> getAll() {
        synchronized (store) {
            return new ArrayList<>((Collection<T>) store.table(entityInfo).objects.values());
        }
    }

    public long count() {
        synchronized (store) {
            return store.table(entityInfo).rows.size();
        }
    }

    public void removeAll() {
        synchronized (store) {
            BoxStore.Table table = store.table(entityInfo);
            table.rows.clear();
            table.objects.clear();
        }
    }
}
