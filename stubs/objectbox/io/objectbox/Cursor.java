// In-memory stand-in for ObjectBox's Java API, used on machines without ObjectBox's native library.
package io.objectbox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Writes objects of one entity. The generated subclass hands the property values to the static
 * collect calls, which find this cursor by its handle, gather the values and, on the call flagged
 * PUT_FLAG_COMPLETE, store them as one row and return the row's id.
 */
public abstract class Cursor<T> {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    private static final AtomicLong HANDLES = new AtomicLong();
    private static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();

    protected final long cursor;
    protected final BoxStore boxStoreForEntities;
    private final Transaction tx;
    private final EntityInfo<T> entityInfo;
    /** Values of the row being put, by property id. */
    private Map<Integer, Object> row;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        OPEN.put(cursor, this);
    }

    static long newHandle() {
        return HANDLES.incrementAndGet();
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    public Transaction getTx() {
        return tx;
    }

    public void close() {
        // In ObjectBox, close also frees the native cursor. Here it only unregisters the handle,
        // so a later collect call on that handle fails with a NullPointerException.
        OPEN.remove(cursor);
    }

    /** Puts the entity through the generated put and keeps the object under the id it was given. */
    long putEntity(T entity) {
        long id = put(entity);
        tx.getStore().table(entityInfo).objects.put(id, entity);
        return id;
    }

    protected <TARGET> Cursor<TARGET> getRelationTargetCursor(Class<TARGET> targetClass) {
        return tx.createCursor(targetClass);
    }

    /** Puts the targets of a to-many relation that are not stored yet; the list itself holds the links. */
    protected <TARGET> void checkApplyToManyToDb(List<TARGET> toMany, Class<TARGET> targetClass) {
        Cursor<TARGET> targetCursor = getRelationTargetCursor(targetClass);
        try {
            for (TARGET target : toMany) {
                if (targetCursor.getId(target) == 0) {
                    targetCursor.putEntity(target);
                }
            }
        } finally {
            targetCursor.close();
        }
    }

    /**
     * Takes (property id, value) pairs; id 0 marks an unused slot. Returns the row id on the
     * completing call: the given key, or the next id of the entity when the key is 0.
     */
    private long collect(long key, int flags, Object... idsAndValues) {
        if ((flags & PUT_FLAG_FIRST) != 0) {
            row = new HashMap<>();
        }
        for (int i = 0; i < idsAndValues.length; i += 2) {
            int propertyId = (Integer) idsAndValues[i];
            if (propertyId != 0) {
                checkPropertyId(propertyId);
                row.put(propertyId, idsAndValues[i + 1]);
            }
        }
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        BoxStore.Table table = tx.getStore().table(entityInfo);
        long id = key != 0 ? key : table.lastId + 1;
        table.lastId = Math.max(table.lastId, id);
        table.rows.put(id, row);
        row = null;
        return id;
    }

    private void checkPropertyId(int propertyId) {
        for (Property<T> property : entityInfo.getAllProperties()) {
            if (property.id == propertyId) {
                return;
            }
        }
        throw new IllegalArgumentException(entityInfo.getEntityName() + " has no property with id " + propertyId);
    }

    /**
     * ObjectBox implements the collect calls natively. This stub runs them in Java and keeps every
     * value boxed in the row map, whatever its type.
     */
    protected static long collect313311(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBytes, byte[] valueBytes,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
            int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
            int idFloat, float valueFloat, int idDouble, double valueDouble) {
        return OPEN.get(cursor).collect(keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2,
                idStr3, valueStr3, idBytes, valueBytes, idLong1, valueLong1, idLong2, valueLong2,
                idLong3, valueLong3, idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3,
                idFloat, valueFloat, idDouble, valueDouble);
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idStr4, String valueStr4) {
        return OPEN.get(cursor).collect(keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2,
                idStr3, valueStr3, idStr4, valueStr4);
    }

    protected static long collect002033(long cursor, long keyIfComplete, int flags,
            int idLong1, long valueLong1, int idLong2, long valueLong2,
            int idFloat1, float valueFloat1, int idFloat2, float valueFloat2, int idFloat3, float valueFloat3,
            int idDouble1, double valueDouble1, int idDouble2, double valueDouble2, int idDouble3, double valueDouble3) {
        return OPEN.get(cursor).collect(keyIfComplete, flags, idLong1, valueLong1, idLong2, valueLong2,
                idFloat1, valueFloat1, idFloat2, valueFloat2, idFloat3, valueFloat3,
                idDouble1, valueDouble1, idDouble2, valueDouble2, idDouble3, valueDouble3);
    }
}
