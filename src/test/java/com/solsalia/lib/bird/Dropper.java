package com.solsalia.lib.bird;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalia.phinonic.profile.ProfilePage;
import com.xwray.groupie.databinding.GroupieViewHolder;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * Waits for the app's background threads, and the rows of a list, for the birds, leaderboard and
 * records tests.
 */
public final class Dropper {

  private Dropper() {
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
    // At most 250 tries of 20 ms, about five seconds, then it fails.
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
        // Restores the interrupt flag before failing.
        Thread.currentThread().interrupt();
        throw new IllegalStateException(e);
      }
    }
    throw new AssertionError("condition not met in time");
  }

  /** Lays the list out and returns the binding of the row at the position. */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
    return ((GroupieViewHolder<T>) ProfilePage.laidOut(list).findViewHolderForAdapterPosition(position)).binding;
  }
}
