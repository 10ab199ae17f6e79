package com.solsalia.phinonic;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.network.interceptor.AuthInterceptor;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;

import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

/**
 * A user signed up on the stand-in backend (port 8080) with a unique e-mail and a Malaysian phone
 * number; calls to the backend made as that user, and the session put in place in the app as a
 * login does.
 */
public final class SignedUpUser {

  /**
   * Every user gets this password; Start types it into the login form.
   */
  public static final String PASSWORD = "secret1";
  private static final ObjectMapper JSON = new ObjectMapper();
  private static final HttpClient HTTP = HttpClient.newHttpClient();

  public final String uid;
  public final String token;
  public final String email;
  public final String username;
  /**
   * Kept whole so signIn can build the app's UserModel from the signup reply.
   */
  private final JsonNode user;

  private SignedUpUser(JsonNode user) {
    this.user = user;
    uid = user.get("uid").asText();
    token = user.get("token").asText();
    email = user.get("email").asText();
    username = user.get("username").asText();
  }

  /** An individual user. */
  public static SignedUpUser signUp(String name) {
    return signUp(name, 0, null);
  }

  /** A user of the given type (0 individual, 1 expert), signed up under a white label if one is given. */
  public static SignedUpUser signUp(String name, int userType, String whiteLabel) {
    // A random e-mail, so signing up again on the same running backend never collides with an
    // earlier user.
    ObjectNode body = JSON.createObjectNode().put("email", "user-" + UUID.randomUUID() + "@example.com")
        .put("password", PASSWORD).put("username", name).put("phone", "+60123456789")
        .put("country_code", "MY").put("user_type", userType);
    // The user is under "data"; if uid, token, email or username is missing, the constructor
    // throws a NullPointerException.
    return new SignedUpUser(send("POST", "user/signup", null, whiteLabel, body).get("data"));
  }

  /** Stores this user as the app's signed-in user, as a login does. */
  public SignedUpUser signIn() {
    return signIn(token);
  }

  /**
   * Stores this user as signed in with the given session token, in the session the app's requests
   * read (the application graph's).
   */
  public SignedUpUser signIn(String sessionToken) {
    try {
      // Uses a deep copy so that only the copy gets the new token; user keeps the signup token,
      // which signIn() uses. Maps through the app's own ObjectMapper.
      UserModel model = KoinJavaComponent.get(ObjectMapper.class).treeToValue(
          ((ObjectNode) user.deepCopy()).put("token", sessionToken), UserModel.class);
      // The interceptor is built only to reach the session provider that the app's requests read.
      new AuthInterceptor(RuntimeEnvironment.getApplication()).sessionProvider.get().setUser(model);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return this;
  }

  /** Calls the backend as this user; the body is sent as it is if a String, else as JSON. */
  public JsonNode call(String method, String path, Object body) {
    return send(method, path, token, null, body);
  }

  public SignedUpUser linkBarcodes(String... barcodes) {
    call("POST", "barcodes/" + uid, JSON.createObjectNode().set("barcodes", JSON.valueToTree(barcodes)));
    return this;
  }

  /** Sets the user's primary address through the profile API. */
  public SignedUpUser setAddress(String street, String state, String postalCode) {
    call("PATCH", "users/" + uid, JSON.createObjectNode().set("location", JSON.createObjectNode()
        .put("street", street).put("state", state).put("postal_code", postalCode)));
    return this;
  }

  /** Drops at the bin through iDrop at [0, 0]: 10 points each, and every third activity earns a bird. */
  public SignedUpUser drop(String binId, int times) {
    for (int i = 0; i < times; i++) {
      JsonNode reply = call("POST", "activities/idrop/" + uid, JSON.createObjectNode().put("bin_id", binId)
          .set("coordinates", JSON.createArrayNode().add(0.0).add(0.0)));
      // "0000" is the success code. Any other reply stops the setup here, so later assertions do
      // not fail for an unclear reason.
      if (!"0000".equals(reply.path("code").asText())) {
        throw new IllegalStateException(reply.toString());
      }
    }
    return this;
  }

  /** Whether the leaderboard around [longitude, latitude] ranks this user (50 km radius). */
  public boolean rankedNear(double longitude, double latitude) {
    JsonNode board = call("POST", "birds/leaderboard", JSON.createObjectNode()
        .set("coordinates", JSON.createArrayNode().add(longitude).add(latitude)));
    // The rows are under data.data. A reply without them throws a NullPointerException.
    for (JsonNode row : board.get("data").get("data")) {
      if (uid.equals(row.get("uid").asText())) {
        return true;
      }
    }
    return false;
  }

  /** The user's activities, newest first. */
  public JsonNode activities() {
    return call("GET", "activities/" + uid, null).get("data").get("data");
  }

  /** The profile the backend holds now (the data of user/profile). */
  public JsonNode profile() {
    return call("GET", "user/profile", null).get("data");
  }

  private static JsonNode send(String method, String path, String token, String whiteLabel, Object body) {
    try {
      // The Content-Type is always JSON, even with a String body or no body.
      HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080/" + path))
          .header("Content-Type", "application/json")
          .method(method, body == null ? HttpRequest.BodyPublishers.noBody()
              : body instanceof String ? HttpRequest.BodyPublishers.ofString((String) body)
              : HttpRequest.BodyPublishers.ofByteArray(JSON.writeValueAsBytes(body)));
      if (token != null) {
        request.header("x-auth", token);
      }
      if (whiteLabel != null) {
        request.header("whitelabel", whiteLabel);
      }
      // The status code is never checked, so an error reply comes back as its JSON. A body that is
      // not JSON throws UncheckedIOException.
      return JSON.readTree(HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString()).body());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    } catch (InterruptedException e) {
      // Restores the interrupt flag so that callers can still see the interruption.
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    }
  }
}
