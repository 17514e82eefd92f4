package app.billing;

import app.model.Purchase;
import app.ralvilin.RalviLinText;
import app.util.Logger;

import com.vanniktech.feature.billing.BillingOutcome;
import com.vanniktech.feature.billing.SkuRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PurchaseResponseHandler implements Function1 {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Arguments come in the order target, kind, extra, which differs from the field order.
     */
    public PurchaseResponseHandler(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Every response code is logged and mapped to PURCHASED; the value is not checked.
            case 0: {
                Integer num = (Integer) obj;
                a8.k_2.e(num, "it");
                Logger.get(((SkuRepository) this.target).application).logger().info("InAppPurchase", "Acknowledging " + ((Purchase) this.extra).productId + " response " + num);
                return BillingOutcome.PurchaseStatus.PURCHASED;
            }
            // Binds target at index 0 and extra at index 1.
            case 1: {
                O1.d_2 statement = (O1.d_2) obj;
                a8.k_2.e(statement, "$this$execute");
                statement.q((String) this.target, 0);
                statement.q((String) this.extra, 1);
                return Unit.INSTANCE;
            }
            // Indexes 0 to 11 must match the statement's parameter order, from textId through
            // sourceEndPage.
            default: {
                O1.d_2 statement = (O1.d_2) obj;
                a8.k_2.e(statement, "$this$execute");
                RalviLinText ralviLinText = (RalviLinText) this.target;
                statement.q(ralviLinText.textId, 0);
                statement.q(ralviLinText.displayName, 1);
                statement.q(ralviLinText.textContent, 2);
                statement.r(3, (long) ralviLinText.textIndex);
                statement.r(4, (long) ralviLinText.maxIndex);
                w8.g created = ralviLinText.created;
                a8.k_2.e(created, "value");
                statement.r(5, created.f());
                statement.s(6, ralviLinText.read);
                b9.A_2 textPath = ralviLinText.textPath;
                // Null paths and null pages bind as null. Pages are widened from int to long, so a
                // page of 3 binds as 3L.
                statement.q(textPath != null ? textPath.D.w() : null, 7);
                b9.A_2 sourcePath = ralviLinText.sourcePath;
                statement.q(sourcePath != null ? sourcePath.D.w() : null, 8);
                statement.q(ralviLinText.mimeType, 9);
                Number sourceStartPage = ralviLinText.sourceStartPage;
                statement.r(10, sourceStartPage != null ? Long.valueOf(sourceStartPage.intValue()) : null);
                Number sourceEndPage = ralviLinText.sourceEndPage;
                statement.r(11, sourceEndPage != null ? Long.valueOf(sourceEndPage.intValue()) : null);
                return Unit.INSTANCE;
            }
        }
    }
}
