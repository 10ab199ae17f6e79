// Stand-in for androidx.databinding.ObservableFloat (databinding-runtime, not served by Maven).
package androidx.databinding;

/**
 * Holds one float; setting a different value notifies the callbacks with property id 0.
 */
public class ObservableFloat extends BaseObservable {

  private float value;

  public ObservableFloat(float value) {
    this.value = value;
  }

  public float get() {
    return value;
  }

  public void set(float value) {
    // Unlike the library's plain !=, repeated NaN stays silent and 0 to -0 notifies.
    if (Float.compare(value, this.value) != 0) {
      this.value = value;
      notifyChange();
    }
  }
}
