package com.solsalia.lib.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.idrop.RequestFragment;
import com.solsalia.phinonic.model.IdropActivityResponse;
import com.solsalia.phinonic.ui.home.MainActivity;
import com.solsalia.viewsutil.Ids;
import com.solsalia.viewsutil.base.BaseFragmentActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class FeedbackTest extends AppTestBase {

  @Test
  public void explore() throws Exception {
    org.robolectric.shadows.ShadowLog.stream = System.out;
    SignedInUser owner = SignedInUser.signUp(0);
    String bag = "BAG-" + owner.uid;
    owner.call("POST", "barcodes/" + owner.uid, new ObjectMapper().createObjectNode().set("barcodes", new ObjectMapper().createArrayNode().add(bag)));
    SignedInUser expert = SignedInUser.signUp(1);
    JsonNode answer = expert.call("POST", "activities/idrop/" + expert.uid, new ObjectMapper().createObjectNode().put("barcode", bag)
        .set("coordinates", new ObjectMapper().createArrayNode().add(101.6).add(3.1))).get("data");
    System.out.println("ANSWER " + answer);
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    RequestFragment page = null;
    for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof RequestFragment) page = (RequestFragment) f;
    page.getViewModel().handleResponse(KoinJavaComponent.get(ObjectMapper.class).treeToValue(answer, IdropActivityResponse.class));
    Intent next = shadowOf(home).getNextStartedActivity();
    System.out.println("NEXT " + next + " " + next.getExtras());
    BaseFragmentActivity host = Robolectric.buildActivity(BaseFragmentActivity.class, next).setup().get();
    idle();
    FeedbackFragment screen = (FeedbackFragment) host.getSupportFragmentManager().findFragmentById(Ids.fragmentContainer);
    System.out.println("TITLE " + host.getSupportActionBar().getTitle());
    screen.getBinding().feedbackInput.setText("The bag was torn");
    idle();
    screen.getBinding().primaryButton.performClick();
    idle();
    Dialog d = ShadowDialog.getLatestDialog();
    System.out.println("DIALOG " + (d == null ? null : ((TextView) d.findViewById(android.R.id.message)).getText()));
    System.out.println("RECEIVED " + received("feedbacks"));
  }

  @SuppressWarnings("unchecked")
  static List<JsonNode> received(String what) throws Exception {
    Field store = backend.getClass().getDeclaredField("store");
    store.setAccessible(true);
    Object s = store.get(backend);
    Field list = s.getClass().getDeclaredField(what);
    list.setAccessible(true);
    return (List<JsonNode>) list.get(s);
  }
}
