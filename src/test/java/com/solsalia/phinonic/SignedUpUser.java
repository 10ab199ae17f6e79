package com.solsalia.phinonic;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.util.UserSession;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;

import org.koin.java.KoinJavaComponent;

/** A user signed up on the stand-in backend (port 8080) with a unique e-mail, for the login and home tests. */
public final class SignedUpUser {

  public static final String PASSWORD = "secret1";
  private static final ObjectMapper JSON = new ObjectMapper();

  public final String email;
  public final String uid;
  public final JsonNode user;

  private SignedUpUser(String email, JsonNode user) {
    this.email = email;
    this.uid = user.get("uid").asText();
    this.user = user;
  }

  public static SignedUpUser signUp(String name) throws Exception {
    String email = name.toLowerCase() + "-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    String body = JSON.createObjectNode().put("email", email).put("password", PASSWORD).put("username", name).toString();
    return new SignedUpUser(email, send("POST", "user/signup", null, body).get("data"));
  }

  /** Calls the backend as this user; returns the whole envelope. */
  public JsonNode call(String method, String path, String body) throws Exception {
    return send(method, path, user.get("token").asText(), body);
  }

  private static JsonNode send(String method, String path, String token, String body) throws Exception {
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080/" + path))
        .header("Content-Type", "application/json").method(method, HttpRequest.BodyPublishers.ofString(body));
    if (token != null) {
      request.header("x-auth", token);
    }
    return JSON.readTree(HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body());
  }

  /** Stores this user as the app's signed-in user, as a login does. */
  public SignedUpUser putSession() throws Exception {
    KoinJavaComponent.get(UserSession.class).setUser(JSON.treeToValue(user, UserModel.class));
    return this;
  }
}
