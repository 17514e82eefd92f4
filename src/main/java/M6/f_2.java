/*
 * A Function1 holding two captured objects; its tag D picks between two behaviours. Tag 0 chains
 * configuration blocks: it runs an optional earlier block and then the required later one on the
 * same receiver, which is how h_2 builds repeated configure calls for one plugin. Any other tag
 * handles a failed purchase: it shows a purchase-failed toast and logs the throwable with the SKU
 * of the action.
 */
package M6;

import android.content.Context;

import app.logging.ErrorLogger;
import app.actionsheet.ContextUtilsKt;
import app.util.Logger;

import com.vanniktech.feature.billing.R;
import com.vanniktech.feature.billing.SupportMePreference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class f_2 implements Function1 {
    // selects which of the merged function bodies runs
    public final int D;
    /**
     * Tag 0: the earlier block, possibly null. Other tags: the SupportMePreference.
     */
    public final Object E;
    /**
     * Tag 0: the newly added block. Other tags: the SupportMeAction whose SKU is logged.
     */
    public final Object F;

    public f_2(Object obj, int i, Object obj2) {
        this.D = i;
        this.E = obj;
        this.F = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.D) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "<this>");
                Function1 function1 = (Function1) this.E;
                // Null on the first configure call for a key, so only the new block runs.
                if (function1 != null) {
                    function1.invoke(obj);
                }
                ((Function1) this.F).invoke(obj);
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                SupportMePreference supportMePreference = (SupportMePreference) this.E;
                Context context = supportMePreference.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ContextUtilsKt.showToastResource(context, R.string.purchase_failed);
                Context context2 = supportMePreference.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ErrorLogger errorLogger = Logger.get(context2).errorLogger();
                String str = ((SupportMePreference.SupportMeAction) this.F).sku;
                // Throws if the failure is null, so the logger never gets a null cause.
                Intrinsics.checkNotNull(th);
                errorLogger.log("preferenceSupportMe", "Failed to buy " + str, th);
                return Unit.INSTANCE;
        }
    }
}
