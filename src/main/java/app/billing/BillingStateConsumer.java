/*
 * Turns a pushed value into a UI effect: either feedback about a purchase result on a preference's
 * context, or a formatted duration shown in a layout's text view. The kind given at construction
 * decides both how target is cast and how the argument is read, so the two must match.
 */
package app.billing;

import android.content.Context;
import android.widget.TextView;

import app.actionsheet.ContextUtilsKt;

import com.vanniktech.feature.billing.BillingClient;
import com.vanniktech.feature.billing.SupportMePreference;
import com.vanniktech.feature.ralvilin.RalviLinLayoutView;

import base.MissingBranchException;
import kotlin.Unit;
import formatting.DurationFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import time.Duration;

/**
 * Dispatches on kind. Kind 0 reacts to a purchase state for a SupportMePreference. Any other kind
 * writes a Duration into a RalviLinLayoutView.
 */
public final class BillingStateConsumer implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public BillingStateConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(Object obj) {
        Object obj2 = this.target;
        // Every kind other than 0 takes the duration branch, not just 1.
        switch (this.kind) {
            case 0:
                BillingClient.PurchaseState state = (BillingClient.PurchaseState) obj;
                // A null state is ignored, and the call still returns Unit.
                if (state != null) {
                    SupportMePreference supportMePreference = (SupportMePreference) obj2;
                    switch (state) {
                        case PURCHASED:
                            Context context = supportMePreference.mContext;
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            // Success and failure show different message resources through
                            // different toast helpers; cancellation shows nothing.
                            ContextUtilsKt.showToastResource(context, 2131820592);
                            break;
                        case FAILED:
                            Context context2 = supportMePreference.mContext;
                            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                            ContextUtilsKt.showShortToastResource(context2, 2131821073);
                            break;
                        case CANCELLED:
                            break;
                        default:
                            // Reached only by an enum constant not listed above.
                            throw new MissingBranchException();
                    }
                }
                return Unit.INSTANCE;
            default:
                Duration it = (Duration) obj;
                RalviLinLayoutView ralviLinLayoutView = (RalviLinLayoutView) obj2;
                TextView textView = ralviLinLayoutView.binding.durationText;
                Context context3 = ralviLinLayoutView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                // A null duration fails here, before formatting.
                Intrinsics.checkNotNull(it);
                // Only the raw value is passed to the formatter, together with the view's context.
                textView.setText(DurationFormatter.format(context3, it.rawValue));
                return Unit.INSTANCE;
        }
    }
}
