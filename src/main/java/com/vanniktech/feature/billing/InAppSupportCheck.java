/*
 * Function0 that returns the result of isBillingForInAppSupported on the receiver it was built
 * with; the other constructor arguments are discarded.
 */
package com.vanniktech.feature.billing;

import kotlin.jvm.functions.Function0;
import app.purchase.InAppBillingSupport;

public final class InAppSupportCheck implements Function0 {
    /** The bound receiver (a InAppBillingSupport). */
    public final Object E;

    public InAppSupportCheck(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.E = receiver;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the receiver is not an InAppBillingSupport.
        return ((InAppBillingSupport) this.E).isBillingForInAppSupported();
    }
}
