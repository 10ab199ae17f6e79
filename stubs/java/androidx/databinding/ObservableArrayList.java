// Stand-in for androidx.databinding.ObservableArrayList (databinding-runtime, not served by Maven).
package androidx.databinding;

import java.util.ArrayList;

/**
 * An ArrayList that tells its list callbacks about insertions and removals made through add,
 * remove(int) and clear.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {

  private static final int INSERTED = 1;
  private static final int REMOVED = 2;

  /** The int argument is INSERTED or REMOVED, the int[] holds {start, count}. */
  private static final CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]> NOTIFIER =
      new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>() {
        @Override
        @SuppressWarnings("unchecked")
        public void onNotifyCallback(OnListChangedCallback callback, ObservableList sender, int kind, int[] range) {
          if (kind == INSERTED) {
            callback.onItemRangeInserted(sender, range[0], range[1]);
          } else {
            callback.onItemRangeRemoved(sender, range[0], range[1]);
          }
        }
      };

  private transient CallbackRegistry<OnListChangedCallback, ObservableList, int[]> listeners;

  @Override
  public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
    synchronized (this) {
      if (listeners == null) {
        listeners = new CallbackRegistry<>(NOTIFIER);
      }
    }
    listeners.add(callback);
  }

  @Override
  public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
    if (listeners != null) {
      listeners.remove(callback);
    }
  }

  /**
   * Only add, add at an index, remove(int) and clear notify in this stub. set, addAll,
   * remove(Object) and removeRange change the list without telling the callbacks, unlike the
   * androidx class, which reports those changes too.
   */
  @Override
  public boolean add(T element) {
    super.add(element);
    notify(INSERTED, size() - 1, 1);
    return true;
  }

  @Override
  public void add(int index, T element) {
    super.add(index, element);
    notify(INSERTED, index, 1);
  }

  @Override
  public T remove(int index) {
    T removed = super.remove(index);
    notify(REMOVED, index, 1);
    return removed;
  }

  @Override
  public void clear() {
    int oldSize = size();
    super.clear();
    if (oldSize != 0) {
      notify(REMOVED, 0, oldSize);
    }
  }

  private void notify(int kind, int start, int count) {
    if (listeners != null) {
      listeners.notifyCallbacks(this, kind, new int[] {start, count});
    }
  }
}
