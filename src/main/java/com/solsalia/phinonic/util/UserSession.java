/*
 * Holds the logged-in user in memory, backed by a JSON copy in PreferenceStore that is read lazily
 * on first access. getUser caches whatever loadUser returns, and the token, uid and login checks
 * all go through it. setUser replaces the cached user and writes it to preferences. logout clears
 * the user and its session keys synchronously, and empties the chat room, banner and event news
 * boxes in the background.
 */
package com.solsalia.phinonic.util;

import android.content.Context;
import android.text.TextUtils;

import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.di.DatabaseBoxes;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserSession {

	private final Context context;
	private PreferenceStore prefs;
	private DatabaseBoxes cacheManager;
	private UserModel user;

	@Inject
	public UserSession(Context context, PreferenceStore prefs, DatabaseBoxes cacheManager) {
		this.context = context;
		this.prefs = prefs;
		this.cacheManager = cacheManager;
	}

	private void clearCaches() {
		cacheManager.getChatRoomBox().removeAll();
		cacheManager.getBannerBox().removeAll();
		cacheManager.getEventNewsBox().removeAll();
	}

	/**
	 * Also nulls the cached user, so the next getUser reloads from preferences, which by then hold
	 * nothing under that key.
	 */
	private void clearPrefs() {
		user = null;
		prefs.remove("solsalia.phinonic.USERMODEL");
		prefs.remove("solsalia.phinonic.PROFILEMODEL");
		prefs.remove("solsalia.phinonic.CONTACT_LAST_UPDATED_TIME_STAMP");
		prefs.remove("BANNER_LAST_RETRIEVED_KEY");
		prefs.remove("EVENT_LAST_RETRIEVED_KEY");
		prefs.remove("com.solsalia.phinonic.NOTIFICATION_TOKEN");
	}

	private UserModel loadUser() {
		// Checks the field first and then preferences; returns null when neither has a user.
		return user != null ? user : prefs.getObject("solsalia.phinonic.USERMODEL", UserModel.class);
	}

	private void saveUser() throws IOException {
		prefs.putObject("solsalia.phinonic.USERMODEL", user);
	}

	/**
	 * Reads the user once, so a logout clearing the field meanwhile can't make it null here.
	 */
	public String getToken() {
		UserModel current = getUser();
		return current != null ? current.getToken() : null;
	}

	public UserModel getUser() {
		if (user == null) {
			user = loadUser();
		}

		return user;
	}

	public String getUid() {
		UserModel current = getUser();
		return current != null ? current.getUid() : null;
	}

	public boolean isLoggedIn() {
		UserModel current = this.getUser();
		// A user whose token is empty or null counts as logged out.
		return current != null && !TextUtils.isEmpty(current.getToken());
	}

	/**
	 * The user and its preferences are cleared at once, so a login right after keeps its user;
	 * only the caches are cleared off the main thread.
	 */
	public void logout() {
	  clearPrefs();
	  RxUtils.runCompletable(this::clearCaches);
	}

	public void setUser(UserModel user) {

		this.user = user;

		try {
			saveUser();
		} catch (IOException ignored) {
		}
	}
}
