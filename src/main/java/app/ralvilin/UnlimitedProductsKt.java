/*
 * Defines the premium features, which are static feature constants, and a lookup for the feature's
 * dependencies. Each feature pairs a title and a description string resource with a fixed key.
 * allProducts bundles all six features into one Premium. settingsFrom casts whatever Logger.get
 * returns for a context to RalviLinDependencies.
 */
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
    return (RalviLinDependencies)Logger.get($this$settingsFrom);
  }

  static {
    // Static initialization runs top to bottom. The features are therefore created before the
    // Premium line reads them, and moving that line above them would place nulls in its list.
    unlimitedFiles = new PremiumFeature(R.string.speed_reading_unlimited_files_title, R.string.speed_reading_unlimited_files_description, "unlimited_files");
    unlimitedLinks = new PremiumFeature(R.string.speed_reading_unlimited_links_title, R.string.speed_reading_unlimited_links_description, "unlimited_links");
    unlimitedHistory = new PremiumFeature(R.string.speed_reading_unlimited_history_title, R.string.speed_reading_unlimited_history_description, "unlimited_history");
    unlimitedSpritzing = new PremiumFeature(R.string.speed_reading_unlimited_spritzing_title, R.string.speed_reading_unlimited_spritzing_description, "unlimited_spritzing");
    unlimitedColors = new PremiumFeature(R.string.speed_reading_unlimited_colors_title, R.string.speed_reading_unlimited_colors_description, "unlimited_colors");
    removeAdsInApp = new PremiumFeature(R.string.speed_reading_remove_ads_title, R.string.speed_reading_remove_ads_description, "remove_ads_in_app");
    // This list order, starting with ad removal and ending with spritzing, is the order Premium
    // receives. It does not follow the order in which the fields are declared.
    allProducts = new Premium(CollectionsKt.listOf(new PremiumFeature[]{removeAdsInApp, unlimitedColors, unlimitedLinks, unlimitedFiles, unlimitedHistory, unlimitedSpritzing}));
  }
}
