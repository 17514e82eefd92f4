/*
 * Called with the current premium state, it either does nothing or records that the offer was
 * shown and then opens an alert with a buy button and a dismiss button. The buy button starts a
 * billing check, and that check's subscription joins the shared CompositeDisposable, so it is
 * disposed together with everything else in it. However the dialog closes, its dismiss listener
 * runs onClosed.
 */
package upsale;

import android.content.SharedPreferences;
import androidx.appcompat.app.AlertDialog;
import app.actionsheet.BaseActivity;
import app.ralvilin.UnlimitedProductsKt;
import com.vanniktech.feature.billing.BillingGate;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.ralvilin.R;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Gets the purchase state once: without premium it shows the upsell dialog (its "seen" flag is saved
 * under {@code key} as it opens, so each dialog shows once); "See offers" opens the purchase flow
 * for the products. When the dialog closes, {@code onClosed} runs (the ads banner resumes).
 */
public final class UpsaleDialogConsumer implements Function1 {
  public final SharedPreferences preferences;
  public final String key;
  public final BaseActivity activity;
  public final CompositeDisposable disposables;
  public final PurchaseInteractor purchaseInteractor;
  public final boolean showUnlimited;
  public final Products products;
  public final Function0 onClosed;

  public UpsaleDialogConsumer(SharedPreferences preferences, String key, BaseActivity activity, CompositeDisposable disposables,
      PurchaseInteractor purchaseInteractor, boolean showUnlimited, Products products, Function0 onClosed) {
    this.preferences = preferences;
    this.key = key;
    this.activity = activity;
    this.disposables = disposables;
    this.purchaseInteractor = purchaseInteractor;
    this.showUnlimited = showUnlimited;
    this.products = products;
    this.onClosed = onClosed;
  }

  @Override
  public Object invoke(Object premium) {
    // Only Boolean.TRUE skips the dialog, so false, null or any non-Boolean argument shows it; a
    // finishing activity is skipped as well, and onClosed does not run on either early return.
    if (Boolean.TRUE.equals(premium) || activity.isFinishing()) {
      return Unit.INSTANCE;
    }
    // apply writes to disk in the background but updates the in-memory preferences at once, so a
    // read of key right after this already sees true.
    preferences.edit().putBoolean(key, true).apply();
    // showUnlimited picks both the message and the product set that the buy button checks. The
    // check's Disposable is added to disposables, so disposing that composite also ends the
    // purchase flow. The negative button's null listener still closes the dialog. The dismiss
    // listener fires after every close, whether by either button, by back or by a tap outside, so
    // onClosed runs once for each shown dialog.
    new AlertDialog.Builder(activity)
        .setTitle(R.string.upsale_title)
        .setMessage(showUnlimited ? R.string.upsale_message : R.string.upsale_message_remove_ads)
        .setPositiveButton(R.string.upsale_positive, (dialog, which) -> disposables.add(BillingGate.check(
            activity,
            true,
            showUnlimited ? products.premium : UnlimitedProductsKt.allProducts,
            UnlimitedProductsKt.removeAdsInApp,
            Disposable::empty,
            Disposable::empty,
            null)))
        .setNegativeButton(R.string.upsale_negative, null)
        .setOnDismissListener(dialog -> onClosed.invoke())
        .show();
    return Unit.INSTANCE;
  }
}
