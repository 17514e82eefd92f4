package app.billing;

import com.vanniktech.ralvilin.RalviLinMainActivity;

import app.actionsheet.ContextUtilsKt;
import base.Unit;
import encoding.UrlEncoder;
import functions.Callback1;
import logging.LogSink;
import runtime.Checks;
import sql.StatementBinder;
import app.util.Logger;

/**
 * Dispatches on kind. Kind 0 reports a failed upsell, kind 1 URL-encodes one byte into a
 * StringBuilder, and kind 2 binds statement arguments.
 */
public final class UpsellActionHandler implements Callback1<Object, Unit> {
    public final int kind;
    public final boolean flag;
    public final Object target;

    /**
     * The argument order is (target, flag, kind), not the order of the fields.
     */
    public UpsellActionHandler(Object obj, boolean z, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    /**
     * Always kind 2. The string is bound as the statement's second argument.
     */
    public UpsellActionHandler(String str, boolean z) {
        this.kind = 2;
        this.flag = z;
        this.target = str;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            // The flag is logged as offerPremium. The throwable must be non-null.
            case 0:
                Throwable it = (Throwable) obj;
                RalviLinMainActivity ralviLinMainActivity = (RalviLinMainActivity) this.target;
                ContextUtilsKt.showToastResource(ralviLinMainActivity, 2131820736);
                LogSink logger = Logger.component(ralviLinMainActivity).getLogger();
                boolean z = this.flag;
                Checks.checkNotNull(it);
                logger.error("Upsale", "Failed to upsale offerPremium=" + z, it);
                return Unit.INSTANCE;
            case 1:
                Byte b = (Byte) obj;
                byte b2 = b.byteValue();
                boolean booleanValue = this.flag;
                Object obj2 = this.target;
                // Literal bytes are copied as characters. A space becomes '+' only when the flag
                // is set, and every other byte is percent-encoded. For example, byte 32 with the
                // flag set appends "+".
                if (UrlEncoder.literalBytes.contains(b) || UrlEncoder.extraLiteralBytes.contains(b)) {
                    ((StringBuilder) obj2).append((char) b2);
                } else if (!booleanValue || b2 != 32) {
                    ((StringBuilder) obj2).append(UrlEncoder.percentEncode(b2));
                } else {
                    ((StringBuilder) obj2).append('+');
                }
                return Unit.INSTANCE;
            default:
                StatementBinder update = (StatementBinder) obj;
                Checks.checkNotNullParameter(update, "$this$execute");
                // bindBoolean takes (index, value) but bindString takes (value, index). Keep the
                // order when editing.
                update.bindBoolean(0, this.flag);
                update.bindString((String) this.target, 1);
                return Unit.INSTANCE;
        }
    }
}
