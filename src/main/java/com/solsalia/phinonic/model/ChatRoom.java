/*
 * Firebase-mapped chat room or group: identity, display name and face, last message and date,
 * admins, a member map and member details, and default and request flags. Primitive fields are
 * exposed through boxed getters and setters, and compareTo orders rooms by lastDate for sorting a
 * list.
 */
package com.solsalia.phinonic.model;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@IgnoreExtraProperties
public class ChatRoom implements Serializable, Comparable<ChatRoom> {

    private BasicUserInfo groupAdmin;
    private String chatRoomId;
    private String name;
    private String face;
    private long lastDate;
    private LastText lastText;
    /**
     * key and groupId are separate fields with their own accessors; nothing here ties either to
     * chatRoomId.
     */
    private String key, groupId;
    /**
     * groupDefault and isDefault are distinct fields; setDefault writes isDefault and
     * setGroupDefault writes groupDefault.
     */
    private boolean groupDefault;
    private List<String> admins;
    private List<MemberInfo> members_details;
    private boolean isDefault;
    /**
     * Keyed by a member identifier with a Boolean value, while members_details holds the richer
     * MemberInfo entries; the two are set independently and nothing in this class keeps them in
     * step.
     */
    private Map<String, Boolean> members;
    private boolean isGroup, haveRequest;
    private long createdAt;

    public List<String> getAdmins() {
        return admins;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    /**
     * Getters box primitives, so they never return null; an unset createdAt reads as 0.
     */
    public Long getCreatedAt() {
        return createdAt;
    }

    public String getFace() {
        return face;
    }

    public BasicUserInfo getGroupAdmin() {
        return groupAdmin;
    }

    public Boolean getGroupDefault() {
        return groupDefault;
    }

    public String getGroupId() {
        return groupId;
    }

    public Boolean getHaveRequest() {
        return haveRequest;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public Boolean getIsGroup() {
        return isGroup;
    }

    public String getKey() {
        return key;
    }

    public Long getLastDate() {
        return lastDate;
    }

    public LastText getLastText() {
        return lastText;
    }

    public Map<String, Boolean> getMembers() {
        return members;
    }

    public List<MemberInfo> getMembers_details() {
        return members_details;
    }

    public String getName() {
        return name;
    }

    public void setAdmins(List<String> admins) {
        this.admins = admins;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    /**
     * The Long is unboxed into a primitive field, so passing null throws NullPointerException; the
     * same holds for every Boolean and Long setter here.
     */
    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setGroup(Boolean group) {
        isGroup = group;
    }

    public void setGroupAdmin(BasicUserInfo groupAdmin) {
        this.groupAdmin = groupAdmin;
    }

    public void setGroupDefault(Boolean groupDefault) {
        this.groupDefault = groupDefault;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHaveRequest(Boolean haveRequest) {
        this.haveRequest = haveRequest;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLastDate(Long lastDate) {
        this.lastDate = lastDate;
    }

    public void setLastText(LastText lastText) {
        this.lastText = lastText;
    }

    public void setMembers(Map<String, Boolean> members) {
        this.members = members;
    }

    public void setMembers_details(List<MemberInfo> members_details) {
        this.members_details = members_details;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ChatRoom() {
    }


    // newest last date sorts first
    @Override
    public int compareTo(final ChatRoom arg) {
        // With this room at 200 and arg at 100, timeD < myTimeD gives -1 and this room sorts
        // ahead; equal dates give 0 and keep their relative order under a stable sort.
        long timeD = arg.getLastDate();
        long myTimeD = this.getLastDate();
        if (timeD < myTimeD) {
            return -1;
        } else if (timeD == myTimeD) {
            return 0;
        } else {
            return 1;
        }
    }
}
