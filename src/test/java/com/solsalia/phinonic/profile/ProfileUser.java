package com.solsalia.phinonic.profile;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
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
 * A user signed up on the stand-in backend for the profile tests, with calls made as that user and
 * the session put in place in the app as a login does.
 */
public final class ProfileUser {

  private static final ObjectMapper JSON = new ObjectMapper();

  public final String uid;
  public final String email;
  private final JsonNode user;

  private ProfileUser(JsonNode user) {
    this.user = user;
    uid = user.get("uid").asText();
    email = user.get("email").asText();
  }

  /** An individual with a Malaysian phone number and a unique e-mail. */
  public static ProfileUser signUp(String name) {
    ObjectNode body = JSON.createObjectNode().put("email", "profile-" + UUID.randomUUID() + "@example.com")
        .put("password", "secret12").put("username", name).put("phone", "+60123456789")
        .put("country_code", "MY").put("user_type", 0);
    return new ProfileUser(call("POST", "user/signup", null, body).get("data"));
  }

  public ProfileUser signIn() {
    try {
      UserModel model = KoinJavaComponent.get(ObjectMapper.class).treeToValue(user, UserModel.class);
      KoinJavaComponent.get(UserSession.class).setUser(model);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return this;
  }

  public ProfileUser linkBarcodes(String... barcodes) {
    call("POST", "barcodes/" + uid, JSON.createObjectNode().set("barcodes", JSON.valueToTree(barcodes)));
    return this;
  }

  public ProfileUser setAddress(String street, String state, String postalCode) {
    call("PATCH", "users/" + uid, JSON.createObjectNode().set("location", JSON.createObjectNode()
        .put("street", street).put("state", state).put("postalCode", postalCode)));
    return this;
  }

  /** One drop at a bin, which earns reward points. */
  public ProfileUser drop() {
    call("POST", "activities/idrop/" + uid, JSON.createObjectNode().put("bin_id", "BIN-1")
        .set("coordinates", JSON.createArrayNode().add(101.0).add(3.0)));
    return this;
  }

  /** The profile the backend holds now (the data of user/profile). */
  public JsonNode profile() {
    return call("GET", "user/profile", null).get("data");
  }

  public JsonNode call(String method, String path, Object body) {
    return call(method, path, user.get("token").asText(), body);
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
      return JSON.readTree(HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    }
  }
}
