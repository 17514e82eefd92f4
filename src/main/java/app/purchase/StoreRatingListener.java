/*
 * Reuses one owner object across several callback roles. A preference click opens the app's store
 * page. accept forwards to a Handler. apply maps a value to a SingleSource or a SpeedReader
 * depending on kind. The consume listener reports a response code to a waiting Single.
 */
package app.purchase;

import app.actionsheet.ContextUtilsKt;

import app.billing.PurchaseAcknowledger;

import app.events.Handler;

import app.ralvilin.SpeedReader;

import app.ralvilin.RalviLinStateMapper;

import app.util.Logger;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Serves several callback interfaces. owner is cast per method to Context, Handler,
 * PurchaseAcknowledger or RalviLinStateMapper, or SingleEmitter. Use only the method
 * matching the constructed owner.
 */
public final class StoreRatingListener
implements ConsumeResponseListener,
Function,
Preference.OnPreferenceClickListener,
Consumer {
    public final int kind;
    public final Object owner;

    public StoreRatingListener(int kind, Object object) {
        this.kind = kind;
        this.owner = object;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // findActivity turns the owner Context into the context used for tracking, the package
        // name and starting the intent.
        Context context = ContextUtilsKt.findActivity((Context) this.owner);
        Logger.get(context).analytics().track();
        try {
            // The market scheme targets an installed store app. FLAG_ACTIVITY_NEW_TASK lets the
            // intent start from any context.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        catch (ActivityNotFoundException activityNotFoundException) {
            // When no app handles the market scheme, the same page opens as an https link, for
            // example in a browser. If that also has no handler, the exception propagates.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        // Returning true marks the click as handled.
        return true;
    }

    @Override
    public void accept(Object object) {
        ((Handler) this.owner).invoke(object);
    }

    @Override
    public Object apply(Object object) {
        // Only kind 2 maps through PurchaseAcknowledger. Every other kind uses
        // RalviLinStateMapper.
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(object, "p0");
                return (io.reactivex.rxjava3.core.SingleSource) ((PurchaseAcknowledger) this.owner).invoke(object);
            default:
                Intrinsics.checkNotNullParameter(object, "p0");
                return (SpeedReader) ((RalviLinStateMapper) this.owner).invoke(object);
        }
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String string) {
        SingleEmitter emitter = (SingleEmitter) this.owner;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // The purchase token argument is ignored. A failed consume still reports onSuccess with
        // its code, for example 8.
        emitter.onSuccess(billingResult.getResponseCode());
    }
}
