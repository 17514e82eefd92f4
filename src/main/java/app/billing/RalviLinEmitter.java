/*
 * Holds three callbacks chosen by source. Source 0 is the purchase-state test that
 * BillingSupportCheck passes to its any step. Sources 1 and 2 take an emit function and call it
 * once with a fixed key string.
 */
package app.billing;

import app.model.PurchaseRecord;

import com.vanniktech.feature.billing.SkuRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RalviLinEmitter implements Function1 {
    public final int source;

    public RalviLinEmitter(int source) {
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.source) {
            case 0:
                PurchaseRecord purchaseRecord = (PurchaseRecord) obj;
                Intrinsics.checkNotNullParameter(purchaseRecord, "it");
                int state = purchaseRecord.getState();
                // Only states 0 and 7 pass: for example, state 1 returns false and state 7 returns
                // true.
                if (state != 0) {
                    if (state != 7) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            case 1:
                Function1 function1 = (Function1) obj;
                Intrinsics.checkNotNullParameter(function1, "emit");
                function1.invoke("ralviLinSpecialWord");
                return Unit.INSTANCE;
            // Every source other than 0 and 1 emits the text key.
            default:
                Function1 function12 = (Function1) obj;
                Intrinsics.checkNotNullParameter(function12, "emit");
                function12.invoke("ralviLinText");
                return Unit.INSTANCE;
        }
    }

    /** Creates the purchase state check; the repository itself is not kept. */
    public RalviLinEmitter(SkuRepository skuRepository) {
        this.source = 0;
    }
}
