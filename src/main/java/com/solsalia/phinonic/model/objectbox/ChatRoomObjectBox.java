/*
 * Stored chat room entity holding flags, names and dates, plus ObjectBox links to members, member
 * details, the last message and the group admin. Two helpers turn the stored links into a LastText
 * and a member map. equals compares rooms by chatRoomId, lastDate and last message.
 */
package com.solsalia.phinonic.model.objectbox;

import com.solsalia.phinonic.model.LastText;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@Entity
public class ChatRoomObjectBox implements Serializable {

    private static final long serialVersionUID = 5199662488828608843L;
    public long id;

    public ToMany<MemberOB> members = new ToMany<>(this, ChatRoomObjectBox_.members);
    public ToMany<MemberInfoOB> members_details = new ToMany<>(this, ChatRoomObjectBox_.members_details);
    public ToOne<LastTextOB> lastText = new ToOne<>(this, ChatRoomObjectBox_.lastText);
    public ToOne<BasicUserInfoOB> groupAdmin = new ToOne<>(this, ChatRoomObjectBox_.groupAdmin);
    public long lastDate;
    public long createdAt;
    public boolean isDefault;
    public boolean isGroup;
    public boolean groupDefault;
    public boolean isActive;
    public boolean haveRequest;
    public String name;
    public String chatRoomId;
    public String face;
    public String admins;
    public String groupId;
    public String key;
    /**
     * Set by ChatRoomObjectBoxCursor after each put; transient keeps it out of Java serialization.
     */
    transient BoxStore __boxStore;

    public LastText convertToLastText() {
        LastText lastText = new LastText();
        // The target must exist, because its fields are read without a null check.
        LastTextOB lastTextOB = this.lastText.getTarget();
        lastText.setMsg(lastTextOB.msg);
        lastText.setName(lastTextOB.name);

        return lastText;
    }

    public Map<String, Boolean> convertToMembersMap() {
        Map<String, Boolean> map = new HashMap<>();
        for (MemberOB memberOB: this.members) {
            // If member ids repeat, the exist flag of the later entry in iteration order is the
            // one kept.
            map.put(memberOB.memberId, memberOB.exist);
        }
        return map;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ChatRoomObjectBox) {
            ChatRoomObjectBox other = (ChatRoomObjectBox) o;
            // Rooms match only when chatRoomId is non-null and equal, lastDate is equal, and both
            // lastText links are present with equal targets; every other case falls through to
            // false.
            if (this.chatRoomId != null && this.chatRoomId.equals(other.chatRoomId) && this.lastDate == other.lastDate) {
                if (this.lastText != null && other.lastText != null) {
                    return java.util.Objects.equals(this.lastText.getTarget(), other.lastText.getTarget());
                }
            }
        }
        return false;
    }
}
