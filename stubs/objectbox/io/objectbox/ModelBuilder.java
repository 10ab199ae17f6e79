// In-memory stand-in for ObjectBox's Java API, used on machines without ObjectBox's native library.
package io.objectbox;

import java.nio.charset.StandardCharsets;

/**
 * Writes the model as text, one line per builder call (name, then arguments), for BoxStore to
 * check the generated entity infos against.
 */
public class ModelBuilder {
    private final StringBuilder model = new StringBuilder();

    /**
     * Joins the words with single spaces and ends the line, so lastEntityId(3, 7) adds the line
     * "lastEntityId 3 7".
     */
    private void line(Object... words) {
        for (int i = 0; i < words.length; i++) {
            model.append(i == 0 ? "" : " ").append(words[i]);
        }
        model.append('\n');
    }

    public ModelBuilder lastEntityId(int id, long uid) {
        line("lastEntityId", id, uid);
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        line("lastIndexId", id, uid);
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        line("lastRelationId", id, uid);
        return this;
    }

    public EntityBuilder entity(String name) {
        line("entity", name);
        return new EntityBuilder();
    }

    /**
     * Returns the UTF-8 bytes of these text lines, where ObjectBox's own ModelBuilder returns a
     * model encoded with FlatBuffers.
     */
    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        public EntityBuilder id(int id, long uid) {
            line("entityId", id, uid);
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            line("lastPropertyId", id, uid);
            return this;
        }

        public EntityBuilder flags(int flags) {
            line("entityFlags", flags);
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            line("property", name, type);
            return new PropertyBuilder();
        }

        /** A to-one id property pointing at targetEntityName, read through the field virtualTarget. */
        public PropertyBuilder property(String name, String targetEntityName, String virtualTarget, int type) {
            line("property", name, type, targetEntityName, virtualTarget);
            return new PropertyBuilder();
        }

        public EntityBuilder relation(String name, int relationId, long relationUid, int targetEntityId,
                                      long targetEntityUid) {
            line("relation", name, relationId, relationUid, targetEntityId, targetEntityUid);
            return this;
        }

        public ModelBuilder entityDone() {
            line("entityDone");
            return ModelBuilder.this;
        }
    }

    public class PropertyBuilder {
        public PropertyBuilder id(int id, long uid) {
            line("propertyId", id, uid);
            return this;
        }

        public PropertyBuilder indexId(int id, long uid) {
            line("indexId", id, uid);
            return this;
        }

        public PropertyBuilder flags(int flags) {
            line("propertyFlags", flags);
            return this;
        }
    }
}
