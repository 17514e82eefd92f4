/*
 * Does one of three unrelated jobs chosen by kind: kind 0 reports a failed upsell, kind 1
 * percent-encodes one byte into a StringBuilder, and kind 2, set by the String constructor, binds
 * a flag and a string into an SQL statement. flag and target mean something different in each
 * mode, so the constructor arguments must fit the kind.
 */
package app.billing;

import com.vanniktech.ralvilin.RalviLinMainActivity;

import app.actionsheet.ContextUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.jvm.internal.Intrinsics;
import app.util.Logger;
import com.vanniktech.speedreading.R;

public final class UpsellActionHandler implements Function1<Object, Unit> {
    public final int kind;
    public final boolean flag;
    public final Object target;

    /**
     * Argument order differs from the fields: target comes first, then flag, then kind.
     */
    public UpsellActionHandler(Object obj, boolean z, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    public UpsellActionHandler(String str, boolean z) {
        this.kind = 2;
        this.flag = z;
        this.target = str;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable it = (Throwable) obj;
                RalviLinMainActivity ralviLinMainActivity = (RalviLinMainActivity) this.target;
                // The user sees a generic failure toast, while the full error is logged together
                // with the flag.
                ContextUtilsKt.showToastResource(ralviLinMainActivity, R.string.purchase_failed);
                Logger logger = Logger.get(ralviLinMainActivity).logger();
                boolean z = this.flag;
                Intrinsics.checkNotNull(it);
                logger.error("Upsale", "Failed to upsale offerPremium=" + z, it);
                return Unit.INSTANCE;
            case 1:
                Byte b = (Byte) obj;
                byte b2 = b.byteValue();
                boolean booleanValue = this.flag;
                Object obj2 = this.target;
                // Unreserved bytes are appended as characters; flag decides how a space is
                // written.
                if (isUrlLiteral(b2)) {
                    ((StringBuilder) obj2).append((char) b2);
                } else if (!booleanValue || b2 != 32) {
                    ((StringBuilder) obj2).append(String.format("%%%02X", b2 & 0xFF));
                } else {
                    ((StringBuilder) obj2).append('+');
                }
                return Unit.INSTANCE;
            default:
                SqlPreparedStatement update = (SqlPreparedStatement) obj;
                Intrinsics.checkNotNullParameter(update, "$this$execute");
                // Parameter order is fixed: the flag goes at index 0 and the string at index 1.
                update.bindBoolean(0, this.flag);
                update.bindString(1, (String) this.target);
                return Unit.INSTANCE;
        }
    }

    /** URL-safe bytes that stay as they are: letters, digits and "-._~". */
    private static boolean isUrlLiteral(byte b) {
        // Negative bytes widen to chars above '~', so every non-ASCII byte fails all the ranges
        // and is encoded.
        char c = (char) b;
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-' || c == '.' || c == '_' || c == '~';
    }
}
