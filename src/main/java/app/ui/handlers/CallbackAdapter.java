/*
 * Adapts one stored target object to several callback interfaces, with kind choosing the cast in
 * accept and apply. call always treats the target as an Uploader, and onDone always treats it as a
 * CountDownLatch, whatever kind holds. Each method casts the target, so an instance only works
 * through the interfaces that match the object it was built with; any other call throws
 * ClassCastException.
 */
package app.ui.handlers;

import app.billing.PurchaseErrorMapper;

import adapters.IndexedFunction;

import kotlin.jvm.internal.Intrinsics;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

import functions.Mapper;
import functions.Receiver;

import lang.ValuePair;

import sync.Guard;

import tasks.PendingTask;
import tasks.TaskContinuation;

import transport.DeliveryContext;

import upload.Uploader;

import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

public final class CallbackAdapter implements Mapper, Receiver, Guard.Section, TaskContinuation {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final Object call() {
        // Loads the active delivery contexts from the event store and schedules each one with the
        // value 1, then returns null.
        Uploader uploader = (Uploader) this.target;
        Iterator<DeliveryContext> it = uploader.eventStore.loadActiveContexts().iterator();
        while (it.hasNext()) {
            uploader.scheduler.schedule(it.next(), 1);
        }
        return null;
    }

    @Override
    public final void accept(Object value) {
        // Kind 2 goes to PurchaseErrorMapper; every other kind goes to FunctionDispatcher.
        switch (this.kind) {
            case 2:
                int defaultIndex = RalviLinInsertionView.DEFAULT_INDEX;
                ((PurchaseErrorMapper) this.target).invoke(value);
                return;
            default:
                ((FunctionDispatcher) this.target).invoke(value);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // A null argument throws here before the target runs, in both branches.
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) ((IndexedFunction) this.target).invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ValuePair) ((FunctionDispatcher) this.target).invoke(obj);
        }
    }

    @Override
    public final Object onDone(PendingTask item) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }
}
