package com.solsalia.phinonic.model.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@Entity
public class MessageObjectBox implements Serializable {
    /**
     * Set by the cursor after each put so the relations can resolve through the store.
     */
    transient BoxStore __boxStore;
    @Id public long id;
    public String chatRoomId;
    public String groupId;
    /**
     * The relation has no ID property on this entity; in the cursor, members are written only
     * after the entity's own put returns its ID.
     */
    public ToMany<MemberOB> members = new ToMany<>(this, MessageObjectBox_.members);
    public String  message;
    public long timeStamp;
    public String  key;

    public ToOne<MessageMediaOB> media = new ToOne<>(this, MessageObjectBox_.media);
    public ToOne<BasicUserInfoOB> user = new ToOne<>(this, MessageObjectBox_.user);

    public MessageObjectBox() {
    }

    /**
     * Builds a member ID to exist map. With a duplicate memberId the last member in iteration
     * order wins; with no members the map is empty.
     */
    public Map<String, Boolean> convertMembersToMap() {
        Map<String, Boolean> data = new HashMap<>();
        for (MemberOB member : members) {
            data.put(member.memberId, member.exist);
        }
        return data;
    }

    @Override
    public boolean equals(Object obj) {
         // Equality uses only chatRoomId, message and timeStamp, so two rows with different ids
         // and keys can compare equal. A null chatRoomId on the other object is never equal;
         // hashCode uses the same three fields.
         return (obj instanceof MessageObjectBox) && ((MessageObjectBox) obj).chatRoomId != null && ((MessageObjectBox) obj).chatRoomId.equals(chatRoomId) && java.util.Objects.equals(((MessageObjectBox) obj).message, message) && ((MessageObjectBox) obj).timeStamp == timeStamp;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(chatRoomId, message, timeStamp);
    }
}
