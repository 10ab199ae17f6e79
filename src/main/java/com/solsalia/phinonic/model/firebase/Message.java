/*
 * Data object for one chat message as Firebase Realtime Database maps it: text, timestamp, user
 * info, optional media, a members map and room, group and key strings. Firebase creates it through
 * the implicit no-arg constructor and fills it through the setters. It reads it back through the
 * getters, so each stored property needs a matching getter and setter pair. Properties in stored
 * data that have no match here are ignored on read because of @IgnoreExtraProperties.
 */
package com.solsalia.phinonic.model.firebase;

import com.google.firebase.database.IgnoreExtraProperties;
import com.solsalia.phinonic.model.BasicUserInfo;

import java.util.Map;

@IgnoreExtraProperties
public class Message {

    private String chatRoomId;
    private String groupId;
    private String key;
    private MessageMedia media;
    /**
     * Firebase maps this as a child object whose keys are strings and whose values are booleans.
     */
    private Map<String, Boolean> members;
    private String message;
    private long timeStamp;
    /**
     * Nested BasicUserInfo, which Firebase maps as a child object.
     */
    private BasicUserInfo user;

    public String getChatRoomId() {
        return chatRoomId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getKey() {
        return key;
    }

    public MessageMedia getMedia() {
        return media;
    }

    public Map<String, Boolean> getMembers() {
        return members;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Firebase derives the property name timeStamp from this getter, so renaming it changes the
     * stored key.
     */
    public long getTimeStamp() {
        return timeStamp;
    }

    public BasicUserInfo getUser() {
        return user;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMedia(MessageMedia media) {
        this.media = media;
    }

    public void setMembers(Map<String, Boolean> members) {
        this.members = members;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUser(BasicUserInfo user) {
        this.user = user;
    }
}
