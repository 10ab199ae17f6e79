package com.solsalia.lib.feedback;

import backend.StandInBackend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.network.interceptor.AuthInterceptor;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;

import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

/**
 * A new user signed up on the stand-in backend (port 8080) and put in place as the app's session,
 * as a login does; calls to the backend can be made as that user.
 */
public final class SignedInUser {

  private static final ObjectMapper JSON = new ObjectMapper();
  private static final HttpClient HTTP = HttpClient.newHttpClient();

  public final String uid;
  public final String token;
  public final String email;
  private final JsonNode user;

  private SignedInUser(JsonNode user) {
    this.user = user;
    uid = user.get("uid").asText();
    token = user.get("token").asText();
    email = user.get("email").asText();
  }

  /** Signs up a user of the given type (0 individual, 1 expert), white label optional, and signs in. */
  public static SignedInUser signUp(int userType, String whiteLabel) {
    ObjectNode body = JSON.createObjectNode().put("email", "u-" + UUID.randomUUID() + "@example.com")
        .put("password", "secret1").put("username", "Tester").put("phone", "+60123456789")
        .put("country_code", "MY").put("user_type", userType);
    SignedInUser user = new SignedInUser(call("POST", "user/signup", null, whiteLabel, body).get("data"));
    user.putSession(user.token);
    return user;
  }

  /**
   * Stores this user as the app's signed-in user with the given session token, as a login does,
   * in the session the app's requests read (the application graph's).
   */
  public void putSession(String sessionToken) {
    try {
      ObjectNode stored = ((ObjectNode) user.deepCopy()).put("token", sessionToken);
      UserModel model = KoinJavaComponent.get(ObjectMapper.class).treeToValue(stored, UserModel.class);
      new AuthInterceptor(RuntimeEnvironment.getApplication()).sessionProvider.get().setUser(model);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static SignedInUser signUp(int userType) {
    return signUp(userType, null);
  }

  /** Calls the backend as this user; returns the whole envelope. */
  public JsonNode call(String method, String path, Object body) {
    return call(method, path, token, null, body);
  }

  /** Earns reward points: one drop at a bin is worth 10. */
  public void drop() {
    call("POST", "activities/idrop/" + uid, JSON.createObjectNode().put("bin_id", "BIN-1")
        .set("coordinates", JSON.createArrayNode().add(101.6).add(3.1)));
  }

  /** What the stand-in backend kept of the requests it accepted: its store's field of that name. */
  @SuppressWarnings("unchecked")
  public static <T> T kept(StandInBackend backend, String field) {
    try {
      Field store = StandInBackend.class.getDeclaredField("store");
      store.setAccessible(true);
      Object state = store.get(backend);
      Field kept = state.getClass().getDeclaredField(field);
      kept.setAccessible(true);
      return (T) kept.get(state);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  private static JsonNode call(String method, String path, String token, String whiteLabel, Object body) {
    try {
      HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080/" + path))
          .header("Content-Type", "application/json")
          .method(method, body == null ? HttpRequest.BodyPublishers.noBody()
              : HttpRequest.BodyPublishers.ofByteArray(JSON.writeValueAsBytes(body)));
      if (token != null) {
        request.header("x-auth", token);
      }
      if (whiteLabel != null) {
        request.header("whitelabel", whiteLabel);
      }
      return JSON.readTree(HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString()).body());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    }
  }
}
