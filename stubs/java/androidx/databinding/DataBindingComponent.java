// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served by Maven).
package androidx.databinding;

/**
 * Passed through DataBindingUtil and the mappers into every binding; none of this project's
 * binding adapters needs an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
