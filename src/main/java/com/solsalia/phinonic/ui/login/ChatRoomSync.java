/*
 * Reads the whole chatRooms node of the realtime database once, asynchronously, and writes each
 * qualifying room to the local box. syncDefaultRooms returns at once for a signed-out session, so
 * callers must store the user first. The rooms arrive later through the database callback, and a
 * cancelled read is only logged. Nothing here removes rooms from the box.
 */
package com.solsalia.phinonic.ui.login;

import android.content.Context;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.solsalia.phinonic.di.DatabaseBoxes;
import com.solsalia.phinonic.model.FirebaseChatRoom;
import com.solsalia.phinonic.model.objectbox.ChatRoomObjectBox;
import com.solsalia.phinonic.util.AppConfig;
import com.solsalia.phinonic.util.UserSession;

import javax.inject.Inject;

import io.objectbox.Box;
import timber.log.Timber;

/**
 * Copies the chat rooms every user belongs to (those flagged groupDefault in the realtime
 * database) into the local chat room box once a user has signed in or signed up. Logout empties
 * that box again.
 */
public class ChatRoomSync {

    private static final String CHAT_ROOMS = "chatRooms";

    private final Context context;
    private final AppConfig appConfig;
    private final UserSession userSession;

    @Inject
    public ChatRoomSync(Context context, AppConfig appConfig, UserSession userSession) {
        this.context = context;
        this.appConfig = appConfig;
        this.userSession = userSession;
    }

    public void syncDefaultRooms() {
        // The sign-in check runs when the read is requested, not when the answer arrives.
        if (!userSession.isLoggedIn()) {
            return;
        }
        // A single-value listener fires once and then detaches, so each call starts a fresh read
        // with no lasting subscription.
        appConfig.getDatabase().child(CHAT_ROOMS).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                saveDefaultRooms(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Timber.e(error.toException());
            }
        });
    }

    private void saveDefaultRooms(DataSnapshot snapshot) {
        // The store is opened once per process, so a new DatabaseBoxes only hands out its boxes.
        Box<ChatRoomObjectBox> box = new DatabaseBoxes(context).getChatRoomBox();
        for (DataSnapshot child : snapshot.getChildren()) {
            FirebaseChatRoom room = child.getValue(FirebaseChatRoom.class);
            // Children with no value, and rooms whose groupDefault is false, are skipped.
            if (room != null && room.getGroupDefault()) {
                box.put(toObjectBox(child.getKey(), room));
            }
        }
    }

    private ChatRoomObjectBox toObjectBox(String key, FirebaseChatRoom room) {
        ChatRoomObjectBox chatRoom = new ChatRoomObjectBox();
        chatRoom.key = key;
        // A room without its own id falls back to its database key. For example, a child under key
        // K with no chatRoomId is stored with chatRoomId K.
        chatRoom.chatRoomId = room.getChatRoomId() != null ? room.getChatRoomId() : key;
        chatRoom.name = room.getName();
        chatRoom.face = room.getFace();
        chatRoom.groupId = room.getGroupId();
        chatRoom.createdAt = room.getCreatedAt();
        chatRoom.lastDate = room.getLastDate();
        chatRoom.isDefault = room.getIsDefault();
        chatRoom.isGroup = room.getIsGroup();
        chatRoom.groupDefault = room.getGroupDefault();
        chatRoom.haveRequest = room.getHaveRequest();
        // Every synced room is stored as active, whatever the remote data says.
        chatRoom.isActive = true;
        return chatRoom;
    }
}
