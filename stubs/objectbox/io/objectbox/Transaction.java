// In-memory stand-in for ObjectBox's Java API, used on machines without ObjectBox's native library.
package io.objectbox;

/**
 * Groups the cursors of one put. Writes go straight to the in-memory store, so there is nothing
 * to commit or roll back.
 */
public class Transaction {
    private final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }

    public BoxStore getStore() {
        return store;
    }

    /** Opens a cursor for the entity class through the cursor factory of its generated info. */
    <T> Cursor<T> createCursor(Class<T> entityClass) {
        return store.entityInfo(entityClass).getCursorFactory().createCursor(this, Cursor.newHandle(), store);
    }
}
