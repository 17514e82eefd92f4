/*
 * Runs one of two deferred tasks on whatever thread executes it: kind 0 stores a string as the
 * preference store's cached value and invalidates the store on a real change, and any other kind
 * hands a typeface to a font callback.
 */
package app.measurement;

import android.graphics.Typeface;

// One runnable for two tasks; kind is chosen by the caller.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public DispatchRunnable(Object target, int kind, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 needs a ServiceBridge target and a String value; for example, cached "a" then
            // "b" invalidates, while null then "b", or "a" then "a", does not.
            case 0:
                ServiceBridge bridge = (ServiceBridge) target;
                String data = (String) value;
                PreferenceStore store = ((MeasurementCore) bridge.core).getPreferenceStore();
                String previous = store.cachedValue;
                // Only a change from an earlier non-null value invalidates the store.
                boolean changed = previous != null && !previous.equals(data);
                store.cachedValue = data;
                if (changed) {
                    ((MeasurementCore) bridge.core).getPreferenceStore().invalidate();
                    return;
                }
                return;
            default:
                // Other kinds need a CallbackAdapter target and a Typeface value; with no callback
                // set, the typeface is dropped.
                fonts.FontLoader.Callback callback = ((fontload.FontFetcher.CallbackAdapter) target).callback;
                if (callback == null) {
                    return;
                }
                callback.onTypefaceLoaded((Typeface) value);
                return;
        }
    }
}
