/*
 * Function1 whose kind picks one of three jobs. Kind 3 tests whether a purchase record's SKU
 * equals the repository SKU. Kind 0 expands one Play Billing purchase into one app Purchase per
 * product. Any other kind counts speed-reader launches and starts the billing feature flow. first
 * holds the repository or activity that the chosen kind needs.
 */
package app.purchase;

import com.android.billingclient.api.Purchase;
import com.vanniktech.feature.billing.BillingGate;
import com.vanniktech.ralvilin.RalviLinMainActivity;

import app.ralvilin.actions.BillingPurchaseAction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.disposables.Disposable;

import app.ralvilin.SpeedReader;
import app.ralvilin.RalviLinSettings;
import app.ralvilin.UnlimitedProductsKt;

import charset.AsciiSupplier;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;
import app.rx.RxUtils;

public final class PurchaseMapper implements Function1 {
    public final int kind;
    public final Object first;

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 3:
                // The purchase record of the sku of the SkuRepository.
                return ((app.model.PurchaseRecord) obj).getSku().equals(((com.vanniktech.feature.billing.SkuRepository) this.first).sku);
            case 0:
                Purchase purchase = (Purchase) obj;
                Intrinsics.checkNotNullParameter((PlayBillingRepository) this.first, "this$0");
                Intrinsics.checkNotNullParameter(purchase, "purchase");
                // Products are copied into a fresh list, and the result list is presized to that
                // count; the 10 applies only to non-collections.
                ArrayList products = new ArrayList(purchase.getProducts());
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
                Iterator it = products.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    // The package name comes from the activity, not from the purchase JSON as in
                    // PurchaseConsumer.
                    String packageName = ((PlayBillingRepository) this.first).activity.getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    Intrinsics.checkNotNull(str);
                    // The JSON is rebuilt for every product. All resulting entries share token,
                    // time and quantity and have a null order id, so a purchase of two products
                    // yields two entries that differ only in product id.
                    JSONObject json = PurchaseJson.of(purchase);
                    String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                    Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
                    arrayList.add(new app.store.Purchase(packageName, str, purchaseToken, json.optLong("purchaseTime"), null, json.optInt("quantity", 1)));
                }
                return arrayList;
            default:
                SpeedReader speedReader = (SpeedReader) obj;
                int i = RalviLinMainActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(speedReader, "speedReader");
                RalviLinMainActivity activity = (RalviLinMainActivity) this.first;
                boolean payRequired = false;
                // Only spritz launches raise the stored counter, and it is saved before the check.
                // Starting from 0, launches one to eight stay free and the ninth and later set
                // payRequired.
                if (speedReader.spritz) {
                    RalviLinSettings ralviLinSettings = UnlimitedProductsKt.settingsFrom(activity).preferencesStore;
                    ralviLinSettings.setShouldPayForSpritzingInvocations(ralviLinSettings.getShouldPayForSpritzingInvocations() + 1);
                    if (ralviLinSettings.getShouldPayForSpritzingInvocations() > 8) {
                        payRequired = true;
                    }
                }
                Disposable createFeatureFlow = BillingGate.createFeatureFlow(activity, payRequired, UnlimitedProductsKt.allProducts, UnlimitedProductsKt.unlimitedSpritzing, new BillingPurchaseAction(activity, speedReader), new AsciiSupplier(1), null);
                // The flow's Disposable joins the activity's disposables container, so it is
                // released along with that container.
                RxUtils.add(activity.disposables, createFeatureFlow);
                return Unit.INSTANCE;
        }
    }

    public PurchaseMapper(int i, Object obj) {
        this.kind = i;
        this.first = obj;
    }
}
