package app.ralvilin;

import android.content.Context;
import app.billing.Premium;
import app.billing.PremiumFeature;
import app.util.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class UnlimitedProductsKt {

  public static final PremiumFeature unlimitedFiles;
  public static final PremiumFeature unlimitedLinks;
  public static final PremiumFeature unlimitedHistory;
  public static final PremiumFeature unlimitedSpritzing;
  public static final PremiumFeature unlimitedColors;
  public static final PremiumFeature removeAdsInApp;
  public static final Premium allProducts;

  public static final RalviLinDependencies settingsFrom(Context $this$settingsFrom) {
    Intrinsics.checkNotNullParameter($this$settingsFrom, "<this>");
    // The cast throws ClassCastException if the object found for this context is not
    // RalviLinDependencies.
    return (RalviLinDependencies)Logger.from($this$settingsFrom);
  }

  static {
    // Each feature takes two string resource ids and a key. allProducts below lists all six, so a
    // new feature must be added there too.
    unlimitedFiles = new PremiumFeature(2131821025, 2131821024, "unlimited_files");
    unlimitedLinks = new PremiumFeature(2131821029, 2131821028, "unlimited_links");
    unlimitedHistory = new PremiumFeature(2131821027, 2131821026, "unlimited_history");
    unlimitedSpritzing = new PremiumFeature(2131821031, 2131821030, "unlimited_spritzing");
    unlimitedColors = new PremiumFeature(2131821023, 2131821022, "unlimited_colors");
    removeAdsInApp = new PremiumFeature(2131821015, 2131821014, "remove_ads_in_app");
    allProducts = new Premium(CollectionsKt.listOf(new PremiumFeature[]{removeAdsInApp, unlimitedColors, unlimitedLinks, unlimitedFiles, unlimitedHistory, unlimitedSpritzing}));
  }
}
