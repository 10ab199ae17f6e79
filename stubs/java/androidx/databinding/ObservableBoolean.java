// Stand-in for androidx.databinding.ObservableBoolean (databinding-runtime, not served by Maven).
package androidx.databinding;

/**
 * Holds one boolean; setting a different value notifies the callbacks with property id 0.
 */
public class ObservableBoolean extends BaseObservable {

  private boolean value;

  public ObservableBoolean(boolean value) {
    this.value = value;
  }

  public boolean get() {
    return value;
  }

  public void set(boolean value) {
    if (value != this.value) {
      this.value = value;
      notifyChange();
    }
  }
}
