package com.solsalia.phinonic.idrop;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.util.UserSession;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;

import org.koin.java.KoinJavaComponent;

/**
 * A user signed up on the stand-in backend (port 8080) for the barcode and iDrop tests, with calls
 * made as that user and a way to put the user's session in place in the app.
 */
public final class TestUser {

  private static final ObjectMapper JSON = new ObjectMapper();
  private static final HttpClient HTTP = HttpClient.newHttpClient();

  public final String uid;
  public final String token;
  public final String email;
  private final JsonNode user;

  private TestUser(JsonNode user) {
    this.user = user;
    uid = user.get("uid").asText();
    token = user.get("token").asText();
    email = user.get("email").asText();
  }

  /** Signs up a new user of the given type (0 individual, 1 expert) with a unique e-mail. */
  public static TestUser signUp(int userType) {
    String email = "drop-" + UUID.randomUUID() + "@example.com";
    JsonNode reply = call("POST", "user/signup", null, JSON.createObjectNode().put("email", email)
        .put("password", "secret1").put("username", "Dropper").put("phone", "+60123456789")
        .put("country_code", "MY").put("user_type", userType));
    return new TestUser(reply.get("data"));
  }

  /** Stores this user as the app's signed-in user, as a login does. */
  public TestUser signIn() {
    try {
      UserModel model = KoinJavaComponent.get(ObjectMapper.class).treeToValue(user, UserModel.class);
      KoinJavaComponent.get(UserSession.class).setUser(model);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return this;
  }

  /** Calls the backend as this user; returns the whole envelope. */
  public JsonNode call(String method, String path, Object body) {
    return call(method, path, token, body);
  }

  public JsonNode linkBarcodes(String... barcodes) {
    return call("POST", "barcodes/" + uid, JSON.createObjectNode().set("barcodes", JSON.valueToTree(barcodes)));
  }

  /** Sets the user's primary address through the profile API. */
  public void setAddress(String street, String state, String postalCode) {
    call("PATCH", "users/" + uid, JSON.createObjectNode().set("location", JSON.createObjectNode()
        .put("street", street).put("state", state).put("postalCode", postalCode)));
  }

  /** Drops at a bin through the API at [0, 0], earning the drop's points. */
  public void dropAtBin(String binId) {
    call("POST", "activities/idrop/" + uid, JSON.createObjectNode().put("bin_id", binId)
        .set("coordinates", JSON.createArrayNode().add(0.0).add(0.0)));
  }

  /** Whether the leaderboard around [longitude, latitude] ranks this user (50 km radius). */
  public boolean rankedNear(double longitude, double latitude) {
    JsonNode board = call("POST", "birds/leaderboard", JSON.createObjectNode()
        .set("coordinates", JSON.createArrayNode().add(longitude).add(latitude)));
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

  private static JsonNode call(String method, String path, String token, Object body) {
    try {
      HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080/" + path))
          .header("Content-Type", "application/json")
          .method(method, body == null ? HttpRequest.BodyPublishers.noBody()
              : HttpRequest.BodyPublishers.ofByteArray(JSON.writeValueAsBytes(body)));
      if (token != null) {
        request.header("x-auth", token);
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
