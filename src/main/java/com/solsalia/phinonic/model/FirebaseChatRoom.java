/*
 * Holds the data of one chat room as a Serializable bean with a no-argument constructor, getters
 * and setters: its ID, name, face, group details, admins, last message, members and flags. Number
 * and flag fields are stored as primitives but exposed as Long and Boolean. Reads therefore always
 * return a non-null boxed value, while writes unbox whatever is passed in.
 */
package com.solsalia.phinonic.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class FirebaseChatRoom implements Serializable{
    private String chatRoomId;
    /**
     * Primitive longs default to 0 when no setter has been called.
     */
    private long createdAt,lastDate;
    private String face,groupId;
    private String name;

    private Map<String,Object> groupAdmin;

    private Map<String,Object> lastText;

    private List<Object> members_details;
    private Map<String,Boolean> members;

    /**
     * All four flags default to false until set.
     */
    private boolean groupDefault;
    private boolean isDefault;
    private boolean isGroup;
    private boolean haveRequest;

    public FirebaseChatRoom() {
    }

    public String getChatRoomId(){
        return chatRoomId;}
    public Long getCreatedAt() {
        return createdAt;
    }
    public String getFace() {
        return face;
    }
    public Map<String, Object> getGroupAdmin() {
        return groupAdmin;
    }
    /**
     * Autoboxes the primitive field, so this never returns null.
     */
    public Boolean getGroupDefault() {
        return groupDefault;
    }
    public String getGroupId() {
        return groupId;
    }
    public Boolean getHaveRequest() {
        return haveRequest;
    }
    public Boolean getIsDefault(){
        return isDefault;
    }
    public Boolean getIsGroup() {
        return isGroup;
    }
    public Long getLastDate() {
        return lastDate;
    }
    public Map<String, Object> getLastText() {
        return lastText;
    }
    public Map<String, Boolean> getMembers() {
        return members;
    }
    public List<Object> getMembers_details() {
        return members_details;
    }
    public String getName() {
        return name;
    }

    public void setChatRoomId(String chatRoomId){
        this.chatRoomId = chatRoomId;
    }
    /**
     * Passing null here unboxes and throws NullPointerException, and the same holds for every
     * setter that takes a Long or Boolean.
     */
    public void setCreatedAt(Long createdAt){
        this.createdAt = createdAt;
    }
    /**
     * Sets the field read by getIsDefault; the setter and getter names differ.
     */
    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }
    public void setFace(String face) {
        this.face = face;
    }
    /**
     * Sets the field read by getIsGroup.
     */
    public void setGroup(Boolean group) {
        isGroup = group;
    }
    public void setGroupAdmin(Map<String, Object> groupAdmin){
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
    public void setLastDate(Long lastDate) {
        this.lastDate = lastDate;
    }
    public void setLastText(Map<String, Object> lastText){
        this.lastText = lastText;
    }
    public void setMembers(Map<String, Boolean> members) {
        this.members = members;
    }
    public void setMembers_details(List<Object> members_details) {
        this.members_details = members_details;
    }
    public void setName(String name) {
        this.name = name;
    }
}
