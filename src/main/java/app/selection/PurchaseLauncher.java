/*
 * Maps an Inventory to a purchase Single: it connects billing, flat-maps into DialogActionFunction
 * for that inventory, then maps the outcome through ResultHandler. Being a Single, nothing runs
 * until it is subscribed, and a connect failure skips both later steps and reaches the subscriber
 * as an error.
 */
package app.selection;

import app.purchase.DelegatingCallback;
import app.purchase.DialogActionFunction;
import app.purchase.FlatMapAdapter;
import app.purchase.PlayBillingRepository;
import app.purchase.ResultHandler;
import app.store.Inventory;

import com.vanniktech.feature.billing.SkuRepository;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;

/** Buys one inventory: connects, launches the purchase flow, answers (inventory, purchase). */
public final class PurchaseLauncher implements Function1<Object, Single<Object>> {
    public final int kind;
    public final SkuRepository billingConfig;

    public PurchaseLauncher(int kind, SkuRepository billingConfig) {
        this.kind = kind;
        this.billingConfig = billingConfig;
    }

    @Override
    public Single<Object> invoke(Object value) {
        // The argument must be an Inventory; anything else throws ClassCastException.
        Inventory inventory = (Inventory) value;
        PlayBillingRepository billing = billingConfig.billing;
        return ((Single) billing.connect())
                .flatMap(new FlatMapAdapter(0, new DialogActionFunction(inventory, 0, billing)))
                .map(new DelegatingCallback(2, new ResultHandler(2, inventory)));
    }
}
