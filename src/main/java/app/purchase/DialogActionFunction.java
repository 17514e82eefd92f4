/*
 * Implements a Kotlin Function1 with two behaviours chosen by kind. Kind 0 takes a connected
 * BillingClient and returns a cold Single that runs LaunchBillingFlow for the captured inventory
 * item and repository when subscribed. Every other kind takes a finished backup File. It dismisses
 * the captured progress dialog, builds a share text from app strings and store links, and shares
 * the file from the captured activity.
 */
package app.purchase;

import app.actionsheet.ProgressDialog;

import java.io.File;

import app.actionsheet.BaseActivity;

import app.actionsheet.ActivityHelpers;

import app.store.Inventory;

import app.util.AppConfiguration;

import app.util.Logger;

import com.android.billingclient.api.BillingClient;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.vanniktech.speedreading.R;

public final class DialogActionFunction implements Function1 {
    public final int kind;
    /**
     * Kind 0 stores the Inventory to buy here; other kinds store the ProgressDialog to dismiss.
     */
    public final Object owner;
    /**
     * Kind 0 stores the PlayBillingRepository here; other kinds store the BaseActivity used for
     * strings and sharing.
     */
    public final Object captured;

    public DialogActionFunction(Object owner, int kind, Object captured) {
        this.kind = kind;
        this.owner = owner;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                BillingClient billingClient = (BillingClient) object;
                Inventory inventory = (Inventory) this.owner;
                Intrinsics.checkNotNullParameter(inventory, "$purchaseAble");
                PlayBillingRepository playBillingRepository = (PlayBillingRepository) this.captured;
                Intrinsics.checkNotNullParameter(playBillingRepository, "this$0");
                Intrinsics.checkNotNullParameter(billingClient, "client");
                LaunchBillingFlow billingFlowLauncher = new LaunchBillingFlow(inventory, billingClient, playBillingRepository);
                return new SingleCreate<>(billingFlowLauncher);
            }
            default: {
                File file = (File) object;
                ((ProgressDialog) this.owner).dismiss();
                BaseActivity baseActivity = (BaseActivity) this.captured;
                String title = baseActivity.getString(R.string.backup_share_title);
                AppConfiguration appConfiguration = Logger.get(baseActivity).configuration();
                String subject = baseActivity.getString(R.string.speed_reading_title);
                Intrinsics.checkNotNullExpressionValue(subject, "getString(...)");
                String message = baseActivity.getString(R.string.backup_share_message);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                appConfiguration.getClass();
                // removeSuffix drops a trailing ".ios" only when the id ends with it; otherwise
                // the id is used unchanged.
                String playStoreUrl = "https://play.google.com/store/apps/details?id=" + StringsKt.removeSuffix("com.sampledev.ralvilin", ".ios");
                Object appIds = AppConfiguration.appIds;
                // When the lookup returns null, the second store link becomes null, and
                // filterNotNull drops it before joining.
                Number appStoreId = AppConfiguration.AppIdLookup.getAppVersionCode(StringsKt.removeSuffix("com.sampledev.ralvilin", ".ios"));
                // Joins the subject, the message, the Play link and, when present, the second link
                // with newlines. A limit of -1 means no truncation, so "..." is never appended.
                ActivityHelpers.shareFile(baseActivity, CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{subject, message, playStoreUrl, appStoreId != null ? "https://apps.apple.com/app/sample-developer/id" + appStoreId.longValue() : null}), "\n", "", "", -1, "...", null), file, title);
                return Unit.INSTANCE;
            }
        }
    }
}
