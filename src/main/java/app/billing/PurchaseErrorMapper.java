/*
 * Holds two unrelated callbacks picked by source. Source 0, with a SkuRepository as target, is the
 * error handler of SubscriptionPurchaseFlow and sorts a purchase failure into a result Single. Any
 * other source focuses the text input of a RalviLinInsertionView.
 */
package app.billing;

import android.app.Application;

import products.BillingException;
import app.ui.EditTextUtils;
import app.util.Logger;

import com.vanniktech.feature.billing.BillingOutcome;
import com.vanniktech.feature.billing.SkuRepository;
import com.vanniktech.feature.ralvilin.RalviLinInsertionView;
import com.vanniktech.ui.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.single.SingleError;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class PurchaseErrorMapper implements Function1 {
    public final int source;
    public final Object target;

    public PurchaseErrorMapper(int source, Object target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.source) {
            case 0: {
                io.reactivex.rxjava3.core.Single result;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                // The BillingException response code decides the outcome: 1 gives USER_CANCELED
                // and 7 gives PURCHASED. Any other code, or any throwable that is not a
                // BillingException, is logged as an error and passed on as onError.
                boolean z = th instanceof BillingException;
                SkuRepository skuRepository = (SkuRepository) this.target;
                String str = skuRepository.sku;
                Application application = skuRepository.application;
                if (z && ((BillingException) th).responseCode == 1) {
                    Logger.get(application).logger().info("InAppPurchase", "User cancelled " + str);
                    result = new SingleJust<>(BillingOutcome.PurchaseStatus.USER_CANCELED);
                } else if (!z || ((BillingException) th).responseCode != 7) {
                    Logger.get(application).logger().error("InAppPurchase", "Error buying \"" + str + "\" -> " + th.getMessage(), th);
                    result = new SingleError<>(Functions.justSupplier(th));
                } else {
                    Logger.get(application).logger().info("InAppPurchase", "User already owned " + str);
                    result = new SingleJust<>(BillingOutcome.PurchaseStatus.PURCHASED);
                }
                return result;
            }
            // Every other source focuses the edit text; obj is not read.
            default: {
                RalviLinInsertionView view = (RalviLinInsertionView) this.target;
                android.widget.EditText editText = view.binding.textInput;
                Intrinsics.checkNotNullExpressionValue(editText, "editText");
                EditTextUtils.focus(editText);
                return Unit.INSTANCE;
            }
        }
    }
}
