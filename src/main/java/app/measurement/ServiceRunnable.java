/*
 * Runs one of three deferred tasks chosen by kind: kind 0 fires a throttler's pending trigger,
 * kind 1 looks up a flag value for the stored app id and hands it to a thread waiting on an
 * AtomicReference, and other kinds pass the payload to the event store.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.concurrent.atomic.AtomicReference;

// One runnable for three tasks; kind is chosen by the caller.
public final class ServiceRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ServiceRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        boolean wasScheduled;
        switch (kind) {
            case 0:
                ((ExecutorHolder) payload).prepare();
                if (!VersionCheck.shouldDefer()) {
                    wasScheduled = ((Throttler) target).scheduledTime != 0L;
                    Throttler throttler = (Throttler) target;
                    // A scheduledTime of zero means nothing is pending; it is cleared before
                    // trigger, so a run with nothing scheduled does nothing.
                    throttler.scheduledTime = 0L;
                    if (wasScheduled) {
                        throttler.trigger();
                        return;
                    }
                    return;
                }
                // Re-post this runnable instead of running it now.
                ((ExecutorHolder) payload).getScheduler().schedule(this);
                return;
            case 1:
                // Kind 1 locks the reference because notify needs its monitor; the finally block
                // runs even if the lookup throws.
                synchronized ((AtomicReference) payload) {
                    try {
                        AtomicReference atomicReference = (AtomicReference) payload;
                        MeasurementCore core = (MeasurementCore) ((ServiceBridge) target).core;
                        atomicReference.set(core.config.getValue(core.getPreferenceStore().getAppId(), Flags.QUERY_FLAG));
                    } finally {
                        // Wake the thread waiting on the reference.
                        ((AtomicReference) payload).notify();
                    }
                }
                return;
            default:
                AppMeasurementDynamiteService dynamiteService = (AppMeasurementDynamiteService) target;
                EventStore eventStore = dynamiteService.D.eventStore;
                MeasurementCore.ensureInitialized(eventStore);
                MeasurementCore serviceCore = dynamiteService.D;
                // The delivery flag is false when enabledOverride is null.
                eventStore.deliver((com.google.android.gms.internal.measurement.X_2) payload, serviceCore.enabledOverride != null && serviceCore.enabledOverride.booleanValue());
                return;
        }
    }
}
