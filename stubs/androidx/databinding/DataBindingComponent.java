// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves. Only what this app's code calls is written.
package androidx.databinding;

/**
 * Carries binding adapters that need an instance. The app's bindings only pass it through (no
 * getter is ever called on it), and every caller passes null or the value it was handed.
 */
public interface DataBindingComponent {
}
