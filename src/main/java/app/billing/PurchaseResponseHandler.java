/*
 * Groups three callbacks chosen by kind. Kind 0 is the success mapper of the acknowledge step in
 * PurchaseAcknowledger. Kinds 1 and 2 are parameter binders run on an SQLDelight
 * SqlPreparedStatement, filled from the target and extra fields.
 */
package app.billing;

import app.store.Purchase;
import app.cash.sqldelight.db.SqlPreparedStatement;
import app.ralvilin.RalviLinText;
import app.util.Logger;

import com.vanniktech.feature.billing.BillingOutcome;
import com.vanniktech.feature.billing.SkuRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResponseHandler implements Function1 {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Arguments arrive as target, kind, extra rather than in field order; swapping target and
     * extra still compiles because both are Object.
     */
    public PurchaseResponseHandler(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Any response code, success or not, is only logged and mapped to PURCHASED.
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(num, "it");
                Logger.get(((SkuRepository) this.target).application).logger().info("InAppPurchase", "Acknowledging " + ((Purchase) this.extra).productId + " response " + num);
                return BillingOutcome.PurchaseStatus.PURCHASED;
            }
            case 1: {
                SqlPreparedStatement statement = (SqlPreparedStatement) obj;
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                // Binds target and then extra as strings at indices 0 and 1; both must be Strings,
                // or the casts throw.
                statement.bindString(0, (String) this.target);
                statement.bindString(1, (String) this.extra);
                return Unit.INSTANCE;
            }
            default: {
                SqlPreparedStatement statement = (SqlPreparedStatement) obj;
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                // Binds a RalviLinText into twelve parameters, 0 through 11, in a fixed order that
                // must match the placeholders of the statement being executed.
                RalviLinText ralviLinText = (RalviLinText) this.target;
                statement.bindString(0, ralviLinText.textId);
                statement.bindString(1, ralviLinText.displayName);
                statement.bindString(2, ralviLinText.textContent);
                statement.bindLong(3, (long) ralviLinText.textIndex);
                statement.bindLong(4, (long) ralviLinText.maxIndex);
                kotlinx.datetime.Instant created = ralviLinText.created;
                Intrinsics.checkNotNullParameter(created, "value");
                // The time is stored as epoch milliseconds. A null created fails the check above
                // after indices 0 to 4 have already been bound.
                statement.bindLong(5, created.toEpochMilliseconds());
                statement.bindBoolean(6, ralviLinText.read);
                okio.Path textPath = ralviLinText.textPath;
                // Optional paths and page numbers are passed as null when absent rather than
                // skipped, so indices 7 to 11 keep their places.
                statement.bindString(7, textPath != null ? textPath.toString() : null);
                okio.Path sourcePath = ralviLinText.sourcePath;
                statement.bindString(8, sourcePath != null ? sourcePath.toString() : null);
                statement.bindString(9, ralviLinText.mimeType);
                Number sourceStartPage = ralviLinText.sourceStartPage;
                statement.bindLong(10, sourceStartPage != null ? Long.valueOf(sourceStartPage.intValue()) : null);
                Number sourceEndPage = ralviLinText.sourceEndPage;
                statement.bindLong(11, sourceEndPage != null ? Long.valueOf(sourceEndPage.intValue()) : null);
                return Unit.INSTANCE;
            }
        }
    }
}
