// In-memory stand-in for ObjectBox's Java API, used on machines without ObjectBox's native library.
package io.objectbox;

/**
 * A property of an entity: its name and the id under which cursors write its value.
 */
public class Property<ENTITY> {
    public final int id;
    public final String name;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false);
    }

    /** isVirtual marks a to-one id property that has no field of its own. */
    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isVirtual) {
        this.id = id;
        this.name = name;
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName) {
        // isId and dbName are dropped here, though ObjectBox's Property keeps them.
        this(entity, ordinal, id, type, name, false);
    }
}
