/*
 * Bridges one stored object to three callback interfaces by casting it on each call: saved-state
 * restore, value consumer and Boolean mapper. Only the method matching the stored object's type
 * can succeed; the others throw ClassCastException.
 */
package app.ui.handlers;

import actions.ValueHandler;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import functions.Mapper;
import functions.Receiver;

import registry.StateOwner;

import savedstate.StateRestorer;

public final class ConsumerBridge implements Mapper, Receiver, StateRestorer {
    public final Object target;

    public ConsumerBridge(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        ((StateOwner) this.target).registry.restore(bundle);
    }

    @Override
    public final void accept(Object value) {
        ((ValueHandler) this.target).invoke(value);
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Boolean) ((PredicateAndActionHandler) this.target).invoke(obj);
    }
}
