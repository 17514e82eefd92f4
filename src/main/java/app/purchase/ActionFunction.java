/*
 * Implements a Kotlin Function1 whose behaviour is chosen by the integer kind given at
 * construction, and casts one captured object differently for each kind. Kind 0 turns a
 * BillingClient into a Single for the captured purchase. Kind 1 tests an inventory item against
 * the captured SkuRepository's sku. Kind 2 passes a string to the captured insertion view. Each
 * other kind binds a query id into a prepared statement. The caller must pair every kind with the
 * matching target and argument types, or the casts throw ClassCastException.
 */
package app.purchase;

import app.ralvilin.RalviLinTextQueries;

import app.store.Inventory;

import app.store.Purchase;

import com.android.billingclient.api.BillingClient;

import com.vanniktech.feature.billing.SkuRepository;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class ActionFunction implements Function1 {
    public final int kind;
    /**
     * Holds the per-kind target, whatever its name says: a Purchase, SkuRepository,
     * RalviLinInsertionView or RalviLinTextQueries.ByIdQuery.
     */
    public final Object errorCallbackFunction;

    public ActionFunction(int kind, Object errorCallbackFunction) {
        this.kind = kind;
        this.errorCallbackFunction = errorCallbackFunction;
    }

    @Override
    public final Object invoke(Object object) {
        Object target = this.errorCallbackFunction;
        switch (this.kind) {
            case 0: {
                BillingClient billingClient = (BillingClient) object;
                Purchase purchase = (Purchase) target;
                Intrinsics.checkNotNullParameter(purchase, "$purchased");
                Intrinsics.checkNotNullParameter(billingClient, "client");
                AcknowledgeOnSubscribe purchaseEmitter = new AcknowledgeOnSubscribe(billingClient, purchase);
                // Kind 0 acknowledges this purchase with this client when the source is
                // subscribed.
                return new SingleCreate<>(purchaseEmitter);
            }
            case 1: {
                Inventory purchase = (Inventory) object;
                Intrinsics.checkNotNullParameter(purchase, "it");
                // This is Kotlin equality, so two null ids also count as equal; for example,
                // product id "x" against sku "x" gives true. FunctionAdapter.test unboxes exactly
                // this Boolean.
                return Intrinsics.areEqual(purchase.getProductId(), ((SkuRepository) target).sku);
            }
            case 2: {
                String string = (String) object;
                Intrinsics.checkNotNullParameter(string, "it");
                ((RalviLinInsertionView) target).onSpeedReadFromLink(string);
                return Unit.INSTANCE;
            }
            // Every kind other than 0, 1 and 2 lands here and expects a
            // RalviLinTextQueries.ByIdQuery target.
            default: {
                app.cash.sqldelight.db.SqlPreparedStatement sqlPreparedStatement = (app.cash.sqldelight.db.SqlPreparedStatement) object;
                Intrinsics.checkNotNullParameter(sqlPreparedStatement, "$this$executeQuery");
                // The query's id goes into parameter index 0 of the statement as a string.
                sqlPreparedStatement.bindString(0, ((RalviLinTextQueries.ByIdQuery) target).id);
                return Unit.INSTANCE;
            }
        }
    }
}
