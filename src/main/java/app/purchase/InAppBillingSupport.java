/*
 * Callers depend on this single method only, so billing backends can be exchanged behind it.
 */
package app.purchase;

import io.reactivex.rxjava3.core.Completable;

/** A billing backend whose isBillingForInAppSupported() completes when one-time purchases are supported. */
public interface InAppBillingSupport {
    Completable isBillingForInAppSupported();
}
