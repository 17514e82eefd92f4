/*
 * Serves two unrelated roles, told apart only by what first and second hold. As a preference click
 * listener, given a Context and a VanniktechSelectionPreference, it opens a
 * SelectionEditTextDialog for that preference. As the error fallback of the acknowledge step in
 * PurchaseAcknowledger, given a SkuRepository and a Purchase, it logs the failure and returns
 * PURCHASED.
 */
package app.billing;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;

import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;
import app.store.Purchase;
import app.selection.SelectionDialogArguments;
import app.selection.SelectionEditTextDialog;
import app.util.Logger;

import com.vanniktech.feature.billing.BillingOutcome;
import com.vanniktech.feature.billing.SkuRepository;
import com.vanniktech.feature.preferences.VanniktechSelectionPreference;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import com.vanniktech.speedreading.R;

public final class SelectionPreferenceListener implements Function, Preference.OnPreferenceClickListener {
    public final Object first;
    public final Object second;

    public SelectionPreferenceListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The Context is resolved to its BaseActivity, which supplies both the string resources
        // and the fragment manager the dialog needs.
        BaseActivity activity = ContextUtilsKt.findActivity((Context) this.first);
        VanniktechSelectionPreference selectionPreference = (VanniktechSelectionPreference) this.second;
        String s = selectionPreference.getTitle().toString();
        Object selectionType = selectionPreference.actionFlag;
        String string = activity.getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = activity.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // The preference title becomes the dialog title, with localized OK and Cancel labels and
        // the preference's actionFlag as the selection type.
        SelectionDialogArguments arguments = new SelectionDialogArguments(s, string, string2, selectionType);
        SelectionEditTextDialog dialog = new SelectionEditTextDialog();
        dialog.show(activity.getSupportFragmentManager(), "SelectionEditTextDialog");
        dialog.callback = selectionPreference;
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("arg-selection-dialog", arguments);
        dialog.setArguments(bundle);
        // Returning true marks the click as handled.
        return true;
    }

    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        Logger.get(((SkuRepository) this.first).application).logger().error("InAppPurchase", "Acknowledging " + ((Purchase) this.second).productId + " failed", th);
        // The error is consumed here, so the acknowledge flow still emits PURCHASED.
        return BillingOutcome.PurchaseStatus.PURCHASED;
    }
}
