/*
 * Turns a list of product details into a bottom sheet of support actions, or into a failure toast
 * when the list is empty. Each product becomes one ActionSupportMe paired with its sku, and the
 * preference is passed along to the sheet.
 */
package app.billing;

import android.content.Context;

import app.actionsheet.BottomSheetLayout;
import app.util.JoinStyle;
import app.actionsheet.ActionSheetsKt;
import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;
import app.util.Logger;
import app.util.TextJoiner;

import com.vanniktech.feature.billing.SupportMePreference;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import products.ProductDetails;
import kotlin.jvm.internal.Intrinsics;
import com.vanniktech.speedreading.R;

public final class PurchaseListHandler implements Function1<List<? extends ProductDetails>, Unit> {
    public final BaseActivity context;
    public final SupportMePreference preference;

    public PurchaseListHandler(BaseActivity activity, SupportMePreference supportMePreference) {
        this.context = activity;
        this.preference = supportMePreference;
    }

    @Override
    public Unit invoke(List<? extends ProductDetails> list) {
        List<? extends ProductDetails> item = list;
        // A null list fails here rather than being treated as empty.
        Intrinsics.checkNotNull(item);
        boolean empty = item.isEmpty();
        SupportMePreference supportMePreference = this.preference;
        if (!empty) {
            String displayText = supportMePreference.getContext().getString(R.string.support_me);
            Intrinsics.checkNotNullExpressionValue(displayText, "getString(...)");
            BaseActivity activity = this.context;
            List<? extends ProductDetails> purchaseList = item;
            // Presizes the list to the product count; 10 is only the fallback for something that
            // is not a collection.
            int size = CollectionsKt.collectionSizeOrDefault(purchaseList, 10);
            ArrayList arrayList = new ArrayList(size);
            for (ProductDetails purchase : purchaseList) {
                String skuValue = purchase.getSku();
                Context context = supportMePreference.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // A joiner is made for each product from the preference's context.
                TextJoiner billingClient = Logger.textJoiner(context);
                // Description and price are joined with a space after nulls are dropped, so a
                // description of Coffee with a null price gives just Coffee.
                arrayList.add(new SupportMePreference.ActionSupportMe(skuValue, TextJoiner.joinFormatted(billingClient, JoinStyle.SPACE, CollectionsKt.filterNotNull(CollectionsKt.listOf(purchase.getDescription(), purchase.getPrice())))));
            }
            // Items appear in the list's order in a vertical sheet titled with the support text.
            ActionSheetsKt.show(activity, displayText, arrayList, supportMePreference, BottomSheetLayout.VERTICAL);
        } else {
            Context context2 = supportMePreference.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            ContextUtilsKt.showToastResource(context2, R.string.purchase_failed);
        }
        return Unit.INSTANCE;
    }
}
