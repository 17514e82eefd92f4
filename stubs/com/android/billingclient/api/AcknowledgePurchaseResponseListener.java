// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served here.
// Only the members the app calls; it answers unpaid: no purchase, and a purchase flow never completes.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
