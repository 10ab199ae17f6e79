// Stand-in for androidx.databinding.ObservableField (databinding-runtime, not served by Maven).
package androidx.databinding;

/**
 * Holds one value; setting a different value notifies the callbacks with property id 0.
 */
public class ObservableField<T> extends BaseObservable {

  private T value;

  public ObservableField() {
  }

  public ObservableField(T value) {
    this.value = value;
  }

  public T get() {
    return value;
  }

  public void set(T value) {
    if (value != this.value) {
      this.value = value;
      notifyChange();
    }
  }
}
