/*
 * Opens one ObjectBox store per process and hands out typed boxes for banners, chat rooms and
 * event news from it.
 */
package com.solsalia.phinonic.di;

import android.content.Context;

import com.solsalia.phinonic.model.Banner;
import com.solsalia.phinonic.model.EventNews;
import com.solsalia.phinonic.model.MyObjectBox;
import com.solsalia.phinonic.model.objectbox.ChatRoomObjectBox;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DatabaseBoxes {
    /**
     * Static, so every instance shares the store built by the first constructor call.
     */
    private static BoxStore boxStore;

    @Inject
    public DatabaseBoxes(Context context) {
        initStore(context);
    }

    /**
     * Synchronized so concurrent first constructions build the store once; contexts passed after
     * that are ignored.
     */
    private static synchronized void initStore(Context context) {
        if (boxStore == null) {
            boxStore = MyObjectBox.builder().androidContext(context).build();
        }
    }

    public Box<Banner> getBannerBox() {
        return boxStore.boxFor(Banner.class);
    }

    public Box<ChatRoomObjectBox> getChatRoomBox() {
        return boxStore.boxFor(ChatRoomObjectBox.class);
    }

    public Box<EventNews> getEventNewsBox() {
        return boxStore.boxFor(EventNews.class);
    }
}
