/*
 * Checks UserSession against real storage. Before each test, a fresh PreferenceStore with a
 * Jackson ObjectMapper and a DatabaseBoxes are built on the Robolectric application, and the
 * session is built over them. Users are read from JSON, so a test can give the token as a quoted
 * string or as JSON null. The tests check that a user with a token is logged in and is seen again
 * by a new UserSession over the same stores. They also check that logout empties the stored user,
 * the listed preference keys and the banner, event news and chat room boxes, and how
 * CacheableObject expiry behaves.
 */
package com.solsalia.phinonic.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.di.DatabaseBoxes;
import com.solsalia.phinonic.model.Banner;
import com.solsalia.phinonic.model.CacheableObject;
import com.solsalia.phinonic.model.EventNews;
import com.solsalia.phinonic.model.ProfileModel;
import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.model.objectbox.ChatRoomObjectBox;

import org.junit.Before;
import org.junit.Test;

public class UserSessionTest extends AppTestBase {

  private final ObjectMapper objectMapper = new ObjectMapper();
  private PreferenceStore prefs;
  private DatabaseBoxes boxes;
  private UserSession session;

  @Before
  public void setUp() {
    Context context = RuntimeEnvironment.getApplication();
    prefs = new PreferenceStore(context, objectMapper);
    boxes = new DatabaseBoxes(context);
    session = new UserSession(context, prefs, boxes);
  }

  /**
   * The token is spliced in raw, so the caller supplies the JSON literal: "\"t-1\"" gives the
   * string t-1, and "null" gives a null token.
   */
  private UserModel user(String token) throws Exception {
    return objectMapper.readValue(
        "{\"uid\":\"u1\",\"email\":\"ann@example.com\",\"token\":" + token + "}", UserModel.class);
  }

  @Test
  public void aStoredUserWithATokenIsLoggedInAndLogoutClearsEverything() throws Exception {
    session.setUser(user("\"t-1\""));
    assertTrue(session.isLoggedIn());
    // A second UserSession over the same prefs and boxes reads the token back, which shows that
    // setUser wrote it to storage and did not only keep it in memory.
    assertEquals("t-1", new UserSession(RuntimeEnvironment.getApplication(), prefs, boxes).getToken());

    // One entry is seeded in each store that logout is expected to clear, so every later null or
    // zero count shows a real removal.
    prefs.putString("BANNER_LAST_RETRIEVED_KEY", "1");
    prefs.putString("com.solsalia.phinonic.NOTIFICATION_TOKEN", "push");
    boxes.getBannerBox().put(new Banner());
    boxes.getEventNewsBox().put(new EventNews());
    boxes.getChatRoomBox().put(new ChatRoomObjectBox());

    session.logout();

    assertFalse(session.isLoggedIn());
    assertNull(prefs.getString("solsalia.phinonic.USERMODEL", null));
    assertNull(prefs.getString("BANNER_LAST_RETRIEVED_KEY", null));
    assertNull(prefs.getString("com.solsalia.phinonic.NOTIFICATION_TOKEN", null));
    assertEquals(0, boxes.getBannerBox().count());
    assertEquals(0, boxes.getEventNewsBox().count());
    assertEquals(0, boxes.getChatRoomBox().count());
  }

  @Test
  public void aUserWithoutATokenIsNotLoggedIn() throws Exception {
    session.setUser(user("null"));
    assertFalse(session.isLoggedIn());
  }

  @Test
  public void theCachedProfileLastsItsMaxAgeInStorage() throws Exception {
    // The max age is one day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
    prefs.putSerializable("solsalia.phinonic.PROFILEMODEL",
        new CacheableObject<>(new ProfileModel(), 24 * 60 * 60 * 1000L));
    CacheableObject<?> cached = (CacheableObject<?>) prefs.getSerializable("solsalia.phinonic.PROFILEMODEL");
    assertFalse(cached.invalid());
    assertTrue(cached.getObject() instanceof ProfileModel);

    CacheableObject<ProfileModel> shortLived = new CacheableObject<>(new ProfileModel(), 1);
    // Sleeping 5 ms lets the 1 ms max age pass, so the object must report itself invalid.
    Thread.sleep(5);
    assertTrue(shortLived.invalid());
    assertFalse(new CacheableObject<>(new ProfileModel(), CacheableObject.NO_EXPIRY).invalid());
  }
}
