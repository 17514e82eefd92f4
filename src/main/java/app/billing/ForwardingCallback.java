/*
 * Passes each call on to its target: call() runs the Uploader's event-store cleanup, accept()
 * forwards to a PluginCallbackAction for kind 0 or to an EventHandler otherwise, and onNext()
 * forwards to a ResultHandler.
 */
package app.billing;

import callbacks.ValueConsumer;
import events.EventHandler;
import app.install.PluginCallbackAction;
import results.ResultHandler;
import synchronization.SyncGuard;
import tasks.ResultListener;
import upload.Uploader;

public final class ForwardingCallback implements ValueConsumer, ResultListener, SyncGuard.GuardedBlock {
    public final int kind;
    public final Object target;

    public ForwardingCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object call() {
        ((Uploader) this.target).eventStore.cleanUp();
        return null;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((PluginCallbackAction) this.target).invoke(obj);
                return;
            default:
                ((EventHandler) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public void onNext(Object obj) {
        ((ResultHandler) this.target).invoke(obj);
    }
}
