// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves. Only what this app's code calls is written.
package androidx.databinding;

/**
 * The list of {@link Observable.OnPropertyChangedCallback}s of one {@link Observable}.
 * {@link #notifyCallbacks(Object, int, Object)} (from the served {@link CallbackRegistry}) calls
 * each callback's {@code onPropertyChanged(sender, propertyId)}; callbacks added or removed during
 * a notification are handled by {@link CallbackRegistry}.
 */
public class PropertyChangeRegistry
        extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {

    private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>
            NOTIFIER = new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender,
                        int propertyId, Void unused) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            };

    public PropertyChangeRegistry() {
        super(NOTIFIER);
    }
}
