/*
 * Holds two callbacks chosen by kind. Kind 0, used as the per-record side effect in
 * BillingSupportCheck, stores each purchase record's state in the SKU key-value store and logs it.
 * Any other kind binds the target string as parameter 0 of an SqlPreparedStatement.
 */
package app.billing;

import android.app.Application;

import app.cash.sqldelight.db.SqlPreparedStatement;

import app.model.PurchaseRecord;
import app.storage.KeyValueStore;
import app.util.Logger;

import com.vanniktech.feature.billing.SkuRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseUpdateHandler implements Function1 {
    public final int kind;
    public final Object target;

    public PurchaseUpdateHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                PurchaseRecord purchaseRecord = (PurchaseRecord) obj;
                SkuRepository skuRepository = (SkuRepository) this.target;
                Application application = skuRepository.application;
                long now = System.currentTimeMillis();
                KeyValueStore store = skuRepository.skuStore;
                // This is written once per record, before the state is stored. After a history of
                // three records, it therefore holds the time of the third.
                store.putLong("last-updated", now);
                // The entry is keyed by SKU, so a later record for the same SKU overwrites the
                // earlier state.
                store.putInt(purchaseRecord.getSku(), purchaseRecord.getState());
                Logger.get(application).logger().info("InAppPurchase", purchaseRecord.getSku() + " with state " + purchaseRecord.getState() + " on " + purchaseRecord.getDate());
                return Unit.INSTANCE;
            }
            default: {
                SqlPreparedStatement statement = (SqlPreparedStatement) obj;
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                statement.bindString(0, (String) this.target);
                return Unit.INSTANCE;
            }
        }
    }
}
