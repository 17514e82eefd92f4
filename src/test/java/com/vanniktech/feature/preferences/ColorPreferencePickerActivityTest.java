/*
 * Robolectric tests that drive the settings screen into the accent colour picker and the toolbar
 * colour choice, then check what the stored settings hold and whether the app restarts.
 * openSettings must run first, as it fills settingsActivity and settings; openPicker builds on it
 * by following the intent that the colour preference starts. The purchases the billing client
 * reports decide whether a paid choice goes through, and @After empties them again.
 */
package com.vanniktech.feature.preferences;

import static com.vanniktech.speedreading.RalviLinSettingsActivityTest.choose;
import static com.vanniktech.speedreading.RalviLinSettingsActivityTest.find;
import static com.vanniktech.speedreading.RalviLinSettingsActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import java.util.Collections;
import org.junit.After;
import androidx.recyclerview.widget.RecyclerView;
import app.actionsheet.ColorMath;
import app.ralvilin.RalviLinSettings;
import app.ralvilin.UnlimitedProductsKt;
import app.theming.ToolbarColor;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import com.vanniktech.speedreading.RalviLinSettingsActivity;
import common.AccentColor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The accent colour picker and the toolbar colour, opened from the settings, with the billing stand-in unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ColorPreferencePickerActivityTest {
  private RalviLinSettingsActivity settingsActivity;
  private RalviLinSettings settings;

  private void openSettings() throws InterruptedException {
    settingsActivity = Robolectric.buildActivity(RalviLinSettingsActivity.class).setup().visible().get();
    // settings is the app's own preferences store, so the assertions read exactly what the picker
    // wrote.
    settings = UnlimitedProductsKt.settingsFrom(settingsActivity).preferencesStore;
    settle();
  }

  private ColorPreferencePickerActivity openPicker() throws InterruptedException {
    openSettings();
    find(settingsActivity, "color").performClick();
    // Robolectric records started activities instead of launching them, so the picker is built by
    // hand from the recorded intent after its target is checked.
    Intent intent = shadowOf(settingsActivity).getNextStartedActivity();
    assertEquals(ColorPreferencePickerActivity.class.getName(), intent.getComponent().getClassName());
    ColorPreferencePickerActivity picker = Robolectric.buildActivity(ColorPreferencePickerActivity.class, intent).setup().visible().get();
    settle();
    return picker;
  }

  private static RecyclerView grid(ColorPreferencePickerActivity picker) {
    // As the tests use it, the grid's child 0 is a nested RecyclerView of swatches and child 1 is
    // the default-colour footer.
    return picker.findViewById(R.id.gridPicker);
  }

  /**
   * Picks the free default colour over an earlier choice and checks what is stored and that the
   * app restarts.
   */
  @Test
  public void theFreeDefaultColourIsStoredAndTheScreensRestartWithIt() throws Exception {
    ColorPreferencePickerActivity picker = openPicker();
    // Setting a colour first means the assertions below prove that the footer cleared it, not that
    // none was ever set.
    settings.setColor(new ColorMath(AccentColor.TEAL.color)); // a colour chosen earlier

    grid(picker).getChildAt(1).performClick(); // the footer: the default colour
    settle();

    assertNull(settings.getColor());
    // getColor reports null while the raw preference holds 0, so 0 is how the default is stored.
    assertEquals(0, (int) settings.settings.getIntOrNull("color"));
    Intent restart = shadowOf(picker).getNextStartedActivity();
    assertEquals(RalviLinMainActivity.class.getName(), restart.getComponent().getClassName());
    // The flags comparison is exact, so any further flag on the restart intent fails the test.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
  }

  /**
   * Picks a paid colour twice: first with nothing bought, then with the unlimited colours product
   * reported as owned.
   */
  @Test
  public void aPaidColourOffersThePurchaseUnpaidLeavesTheColourAndOwnedStoresIt() throws Exception {
    ColorPreferencePickerActivity picker = openPicker();
    RecyclerView swatches = (RecyclerView) grid(picker).getChildAt(0);
    // There is one swatch for each AccentColor constant.
    assertEquals(AccentColor.values().length, swatches.getAdapter().getItemCount());

    swatches.getChildAt(0).performClick(); // red
    settle();
    assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the upsell for unlimited colours
    choose("Unlock");
    settle();

    // With no purchase reported, the unlock ends in the purchase_failed toast, and neither a
    // colour nor a restart follows.
    assertNull(settings.getColor());
    assertEquals(null, shadowOf(picker).getNextStartedActivity());
    assertEquals(picker.getString(com.vanniktech.feature.billing.R.string.purchase_failed), ShadowToast.getTextOfLatestToast());

    // Once unlimited colours are owned, the same colour is stored and the screens restart.
    BillingClient.setPurchasesForTest(Collections.singletonList(new Purchase("{\"productId\":\"unlimited_colors\",\"purchaseToken\":\"token\"}", "")));
    // The same swatch is clicked again, and the owned product now lets the colour through.
    swatches.getChildAt(0).performClick();
    settle();
    // Only now is a colour stored, and it holds RED's value.
    assertEquals(AccentColor.RED.color, settings.getColor().value);
    assertEquals(RalviLinMainActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
  }

  @After
  public void unpaidAgain() {
    // Resets the reported purchases after every test, so a product bought in one test unlocks
    // nothing in another.
    BillingClient.setPurchasesForTest(Collections.emptyList());
  }

  /**
   * Choosing a paid toolbar colour without paying leaves the preference unchanged.
   */
  @Test
  public void anotherToolbarColourIsPaidAndUnpaidLeavesTheToolbar() throws Exception {
    openSettings();
    find(settingsActivity, "ToolbarColorPreference").performClick();
    settle();
    choose("Accent color");
    assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the upsell
    choose("Unlock");
    // The preference keeps its earlier value because the unlock did not go through.
    assertEquals(ToolbarColor.COLOR_BACKGROUND_PRIMARY, settings.getToolbarColor());
    // The settings screen started no restart either.
    assertEquals(null, shadowOf(settingsActivity).getNextStartedActivity());
  }
}
