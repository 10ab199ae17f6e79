// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, not served by Maven).
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Text binding for TextView and EditText: setText writes the bound value, getTextString reads it
 * back, and setTextWatcher reports each edit to an InverseBindingListener (two-way binding).
 */
public class TextViewBindingAdapter {

  /** The watcher setTextWatcher last added to each view, so that a later call replaces it. */
  private static final Map<TextView, WeakReference<TextWatcher>> WATCHERS = new WeakHashMap<>();

  private TextViewBindingAdapter() {
  }

  /**
   * Shows the text unless the view already shows the same, so that a value coming back from the
   * view through two-way binding does not reset the cursor or loop.
   */
  public static void setText(TextView view, CharSequence text) {
    CharSequence current = view.getText();
    if (text == null) {
      if (current == null || current.length() == 0) {
        return;
      }
    } else if (text instanceof Spanned) {
      if (text.equals(current)) {
        return;
      }
    } else if (current != null && TextUtils.equals(text.toString(), current.toString())) {
      return;
    }
    view.setText(text);
  }

  public static String getTextString(TextView view) {
    return view.getText().toString();
  }

  /**
   * Replaces the watcher an earlier call added to the view with one that calls the given
   * callbacks; textAttrChanged is told after every change of the text. All null removes it.
   */
  public static void setTextWatcher(TextView view, final BeforeTextChanged before,
      final OnTextChanged on, final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
    TextWatcher watcher = null;
    if (before != null || on != null || after != null || textAttrChanged != null) {
      watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
          if (before != null) {
            before.beforeTextChanged(s, start, count, afterCount);
          }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
          if (on != null) {
            on.onTextChanged(s, start, beforeCount, count);
          }
          if (textAttrChanged != null) {
            textAttrChanged.onChange();
          }
        }

        @Override
        public void afterTextChanged(Editable s) {
          if (after != null) {
            after.afterTextChanged(s);
          }
        }
      };
    }
    WeakReference<TextWatcher> previous;
    synchronized (WATCHERS) {
      previous = watcher != null ? WATCHERS.put(view, new WeakReference<>(watcher)) : WATCHERS.remove(view);
    }
    TextWatcher old = previous != null ? previous.get() : null;
    if (old != null) {
      view.removeTextChangedListener(old);
    }
    if (watcher != null) {
      view.addTextChangedListener(watcher);
    }
  }

  public interface BeforeTextChanged {
    void beforeTextChanged(CharSequence s, int start, int count, int after);
  }

  public interface OnTextChanged {
    void onTextChanged(CharSequence s, int start, int before, int count);
  }

  public interface AfterTextChanged {
    void afterTextChanged(Editable s);
  }
}
