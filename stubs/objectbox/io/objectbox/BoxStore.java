// In-memory stand-in for ObjectBox's Java API, used on machines without ObjectBox's native library.
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds the stored rows and objects of every entity in memory. On opening it checks the
 * registered entity infos against the model: each entity and property must carry the id the
 * model gives it.
 */
public class BoxStore {
    private final Map<Class<?>, EntityInfo<?>> entityInfos = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final Map<Class<?>, Table> tables = new HashMap<>();

    /** Rows as collected by the cursors and the stored objects, both by id. */
    static final class Table {
        long lastId;
        final Map<Long, Map<Integer, Object>> rows = new TreeMap<>();
        final Map<Long, Object> objects = new TreeMap<>();
    }

    BoxStore(BoxStoreBuilder builder) {
        Map<String, Integer> modelIds = new HashMap<>();
        String entity = null;
        String property = null;
        for (String line : new String(builder.model, StandardCharsets.UTF_8).split("\n")) {
            String[] words = line.split(" ");
            switch (words[0]) {
                case "entity": entity = words[1]; break;
                case "entityId": modelIds.put(entity, Integer.parseInt(words[1])); break;
                case "property": property = words[1]; break;
                case "propertyId": modelIds.put(entity + "." + property, Integer.parseInt(words[1])); break;
                default: break;
            }
        }
        for (EntityInfo<?> info : builder.entityInfoList) {
            checkId(modelIds, info.getEntityName(), info.getEntityId());
            for (Property<?> p : info.getAllProperties()) {
                checkId(modelIds, info.getEntityName() + "." + p.name, p.id);
            }
            entityInfos.put(info.getEntityClass(), info);
        }
    }

    private static void checkId(Map<String, Integer> modelIds, String name, int id) {
        Integer modelId = modelIds.get(name);
        if (modelId == null || modelId != id) {
            throw new IllegalStateException(name + " has id " + id + ", the model gives " + modelId);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            box = new Box<>(this, entityInfo(entityClass));
            boxes.put(entityClass, box);
        }
        return box;
    }

    @SuppressWarnings("unchecked")
    synchronized <T> EntityInfo<T> entityInfo(Class<T> entityClass) {
        EntityInfo<T> info = (EntityInfo<T>) entityInfos.get(entityClass);
        if (info == null) {
            throw new IllegalArgumentException(entityClass + " is not an entity of this store");
        }
        return info;
    }

    synchronized Table table(EntityInfo<?> info) {
        return tables.computeIfAbsent(info.getEntityClass(), c -> new Table());
    }
}
