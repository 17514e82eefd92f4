/*
 * Function1 whose kind picks the work. Kind 0 completes a SingleEmitter from a purchases update
 * for one SKU: it converts the matching Play Billing purchase into the app's Purchase model, or
 * reports a BillingException. Any other kind logs the consume response code and yields PURCHASED.
 * The constructor takes (first, kind, second), and both objects must be the types the chosen kind
 * casts to.
 */
package app.purchase;

import android.text.TextUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.vanniktech.feature.billing.BillingOutcome;
import com.vanniktech.feature.billing.SkuRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.util.Logger;

import products.BillingException;

import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.json.JSONObject;

public final class PurchaseConsumer implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PurchaseConsumer(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlayBillingRepository.PurchasesUpdate result = (PlayBillingRepository.PurchasesUpdate) obj;
                SingleEmitter listener = (SingleEmitter) this.first;
                String sku = (String) this.second;
                Intrinsics.checkNotNullParameter(sku, "$sku");
                BillingResult billingResult = result.billingResult;
                // Response code 0 is the Billing library's OK. Every other code becomes an error
                // on the emitter, carrying the library's debug message.
                if (billingResult.getResponseCode() == 0) {
                    Iterable iterable = result.purchases;
                    // On OK the purchases list must be present; a null list throws here instead of
                    // signalling the emitter.
                    if (iterable == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    Iterator it = iterable.iterator();
                    Purchase purchase;
                    // Takes the first purchase whose products contain the SKU. If none matches,
                    // the loop throws NoSuchElementException, again without calling onError.
                    do {
                        if (!it.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        purchase = (Purchase) it.next();
                    } while (!purchase.getProducts().contains(sku));
                    JSONObject json = PurchaseJson.of(purchase);
                    String packageName = json.optString("packageName");
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    // The token field is tried first, then purchaseToken, and an empty string is
                    // used when both are missing.
                    String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                    Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
                    long purchaseTime = json.optLong("purchaseTime");
                    String orderId = json.optString("orderId");
                    // An empty or missing orderId is stored as null, and quantity defaults to 1
                    // when absent.
                    if (TextUtils.isEmpty(orderId)) {
                        orderId = null;
                    }
                    listener.onSuccess(new app.store.Purchase(packageName, sku, purchaseToken, purchaseTime, orderId, json.optInt("quantity", 1)));
                    return Unit.INSTANCE;
                }
                int responseCode = billingResult.getResponseCode();
                String debugMessage = billingResult.getDebugMessage();
                Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
                listener.onError(new BillingException(responseCode, debugMessage, "Purchasing " + sku + " failed"));
                return Unit.INSTANCE;
            default:
                Integer code = (Integer) obj;
                Intrinsics.checkNotNullParameter(code, "it");
                Logger.get(((SkuRepository) this.first).application).logger().log("InAppPurchase", "Consuming " + ((app.store.Purchase) this.second).productId + " response " + code);
                // The response code is only logged; PURCHASED is returned whatever its value.
                return BillingOutcome.PurchaseStatus.PURCHASED;
        }
    }
}
