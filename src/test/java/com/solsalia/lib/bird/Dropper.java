package com.solsalia.lib.bird;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.util.UserSession;
import com.xwray.groupie.databinding.GroupieViewHolder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowLooper;

/**
 * A user signed up on the stand-in backend (port 8080) who drops at bins through iDrop, for the
 * birds, leaderboard and records tests; and a wait for the app's background threads.
 */
public final class Dropper {

  private static final ObjectMapper JSON = new ObjectMapper();
  private static final HttpClient HTTP = HttpClient.newHttpClient();

  public final String uid;
  public final String token;
  public final String username;
  private final ObjectNode user;

  private Dropper(ObjectNode user) {
    this.user = user;
    uid = user.get("uid").asText();
    token = user.get("token").asText();
    username = user.get("username").asText();
  }

  /** Signs up a new user with a unique e-mail and name. */
  public static Dropper signUp() {
    String name = "birder-" + UUID.randomUUID();
    JsonNode reply = call("POST", "user/signup", null, JSON.createObjectNode()
        .put("email", name + "@example.com").put("password", "secret1").put("username", name));
    return new Dropper((ObjectNode) reply.get("data"));
  }

  /** Stores this user as the app's signed-in user, as a login does. */
  public Dropper signIn() {
    return signIn(user);
  }

  /** Stores this user as signed in with a session token the backend never issued. */
  public Dropper signInExpired() {
    return signIn(user.deepCopy().put("token", "expired-session"));
  }

  private Dropper signIn(JsonNode user) {
    try {
      UserModel model = KoinJavaComponent.get(ObjectMapper.class).treeToValue(user, UserModel.class);
      KoinJavaComponent.get(UserSession.class).setUser(model);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return this;
  }

  /** Drops at the bin through iDrop, as many times as asked; every third activity earns a bird. */
  public Dropper drop(String binId, int times) {
    for (int i = 0; i < times; i++) {
      JsonNode reply = call("POST", "activities/idrop/" + uid, token, JSON.createObjectNode().put("bin_id", binId)
          .set("coordinates", JSON.createArrayNode().add(101.69).add(3.14)));
      if (!"0000".equals(reply.path("code").asText())) {
        throw new IllegalStateException(reply.toString());
      }
    }
    return this;
  }

  /** Runs the main looper until the condition holds, letting background threads finish. */
  public static void await(BooleanSupplier condition) {
    poll(condition, true);
  }

  /** Waits for background threads alone until the condition holds; the main looper is held. */
  public static void awaitBackground(BooleanSupplier condition) {
    poll(condition, false);
  }

  private static void poll(BooleanSupplier condition, boolean runMainLooper) {
    for (int i = 0; i < 250; i++) {
      if (runMainLooper) {
        ShadowLooper.idleMainLooper();
      }
      if (condition.getAsBoolean()) {
        return;
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new IllegalStateException(e);
      }
    }
    throw new AssertionError("condition not met in time");
  }

  /** Lays the list out and returns the binding of the row at the position. */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 4000);
    return ((GroupieViewHolder<T>) list.findViewHolderForAdapterPosition(position)).binding;
  }

  private static JsonNode call(String method, String path, String token, Object body) {
    try {
      HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080/" + path))
          .header("Content-Type", "application/json")
          .method(method, HttpRequest.BodyPublishers.ofByteArray(JSON.writeValueAsBytes(body)));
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
