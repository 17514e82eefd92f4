/*
 * Classifies throwables through the shared, stateless INSTANCE: it answers false for a fixed set
 * of billing failures, matched by response code and debug message, and true for everything else,
 * including any throwable that is not a BillingException.
 */
package app.billing;

import logging.ErrorFilter;
import products.BillingException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RetryableErrorFilter implements ErrorFilter {
    public static final RetryableErrorFilter INSTANCE = new RetryableErrorFilter();

    @Override
    public boolean isRetryable(Throwable th) {
        Throwable throwable = th;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Code 3 matches with any message; codes 6 and 12 also match a blank message; otherwise
        // codes 5, 6, 12, -1 and 2 need an exact message. For example, code 6 with an empty
        // message returns false, code 6 with "Timeout" returns true, and code 4 always returns
        // true. areEqual gives false for a null message.
        if (((throwable instanceof BillingException) && ((BillingException) throwable).code == 3) || ((throwable instanceof BillingException) && ((BillingException) throwable).code == 5 && Intrinsics.areEqual(((BillingException) throwable).debugMessage, "Please ensure the app is signed correctly.")) || ((throwable instanceof BillingException) && ((BillingException) throwable).code == 6 && Intrinsics.areEqual(((BillingException) throwable).debugMessage, "An internal error occurred.")) || ((throwable instanceof BillingException) && ((BillingException) throwable).code == 6 && Intrinsics.areEqual(((BillingException) throwable).debugMessage, "Billing Unavailable")) || ((throwable instanceof BillingException) && ((BillingException) throwable).code == 6 && Intrinsics.areEqual(((BillingException) throwable).debugMessage, "Server error, please try again.")) || ((throwable instanceof BillingException) && ((BillingException) throwable).code == 6 && StringsKt.isBlank(((BillingException) throwable).debugMessage)) || ((throwable instanceof BillingException) && ((BillingException) throwable).code == 12 && Intrinsics.areEqual(((BillingException) throwable).debugMessage, "An internal error occurred.")) || ((throwable instanceof BillingException) && ((BillingException) throwable).code == 12 && StringsKt.isBlank(((BillingException) throwable).debugMessage)) || ((throwable instanceof BillingException) && ((BillingException) throwable).code == -1 && Intrinsics.areEqual(((BillingException) throwable).debugMessage, "Service connection is disconnected.")) || ((throwable instanceof BillingException) && ((BillingException) throwable).code == 2 && Intrinsics.areEqual(((BillingException) throwable).debugMessage, "An internal error occurred.")) || ((throwable instanceof BillingException) && ((BillingException) throwable).code == 2 && Intrinsics.areEqual(((BillingException) throwable).debugMessage, "Timeout communicating with service.")))
            return false;
        return true;
    }
}
