/*
 * Parses the purchase's original JSON into a new JSONObject on every call; a parse failure becomes
 * an unchecked IllegalStateException with the JSONException as its cause.
 */
package app.purchase;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

/** The JSON Play delivered for a purchase. */
public final class PurchaseJson {
    private PurchaseJson() {
    }

    public static JSONObject of(Purchase purchase) {
        try {
            return new JSONObject(purchase.getOriginalJson());
        } catch (JSONException e) {
            throw new IllegalStateException("Invalid purchase JSON", e);
        }
    }
}
