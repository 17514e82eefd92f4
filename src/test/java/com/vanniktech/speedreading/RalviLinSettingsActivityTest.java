/*
 * Runs the settings activity under Robolectric on a 360 by 640 dp screen and checks three things:
 * its preferences are present and legible, the night-mode and OLED choices are stored and applied,
 * and the language choice sets AppCompat's application locales. Each test opens the activity
 * through open(), which builds it, makes it visible and calls settle() so that queued main-looper
 * work finishes. find() then reaches preferences through the fragment tagged SettingsFragment, and
 * choose() clicks a row of the latest dialog located by findText(). Night mode, locales and
 * AppCompat's delegate set are process-wide, so resetAppWideState runs before and after every
 * test.
 */
package com.vanniktech.speedreading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.preference.Preference;
import app.ralvilin.RalviLinSettings;
import app.ralvilin.UnlimitedProductsKt;
import app.theming.night.NightModeBehavior;
import java.lang.reflect.Field;
import java.util.Collection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen: its preferences, night mode and OLED, and the app language. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RalviLinSettingsActivityTest {
  /**
   * Kept so that a test can fetch the activity again with controller.get() after a night-mode
   * change recreates it, because a reference taken before the recreation still points at the old
   * instance.
   */
  private ActivityController<RalviLinSettingsActivity> controller;

  /**
   * A night mode change recreates every activity AppCompat knows; activities that earlier tests in
   * this JVM left behind are still listed there, so the list is emptied around these tests.
   */
  @Before
  @After
  public void resetAppWideState() throws Exception {
    // The delegate set is a private static field, so it is read by reflection with a null
    // receiver; if the field is renamed, getDeclaredField throws NoSuchFieldException and every
    // test fails in setup.
    Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
    delegates.setAccessible(true);
    ((Collection<?>) delegates.get(null)).clear();
    // Puts the mode back to follow-system and clears the locales, so a Dark mode or a German
    // locale chosen by one test does not leak into the next.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
  }

  /**
   * Idles the main looper ten times with a 20 ms pause after each, about 200 ms in all. Work that
   * is posted from other threads, or posted again by a task that just ran, gets a chance to run
   * before the test asserts.
   */
  public static void settle() throws InterruptedException {
    for (int i = 0; i < 10; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  /**
   * Assumes the activity added its fragment under the tag SettingsFragment, since a missing
   * fragment ends in a NullPointerException here; an unknown key gives null from findPreference.
   */
  public static Preference find(RalviLinSettingsActivity activity, String key) {
    RalviLinSettingsActivity.RalviLinSettingsFragment fragment =
        (RalviLinSettingsActivity.RalviLinSettingsFragment) activity.getSupportFragmentManager().findFragmentByTag("SettingsFragment");
    return fragment.findPreference(key);
  }

  /**
   * Depth-first search in child index order for the first TextView whose text equals text exactly.
   * When two views match, the one earlier in layout order wins, and null means no match anywhere
   * under view.
   */
  public static View findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Clicks the row of a dialog (action sheet or list dialog) that shows {@code text}. */
  public static void choose(String text) throws InterruptedException {
    // Only the most recent dialog is searched, so the click that opens it, followed by settle(),
    // must come before this call.
    Dialog dialog = ShadowDialog.getLatestDialog();
    View view = findText(dialog.getWindow().getDecorView(), text);
    assertNotNull("no row " + text, view);
    // A row inside a ListView is an adapter item, so it is chosen through performItemClick with
    // its adapter position, which reaches the list's item-click listener.
    if (view.getParent() instanceof ListView) {
      ListView list = (ListView) view.getParent();
      int position = list.getPositionForView(view);
      list.performItemClick(view, position, position);
    } else {
      // Otherwise it climbs from the matched text to the nearest clickable ancestor, because the
      // text view itself usually handles no clicks.
      while (!view.isClickable()) {
        view = (View) view.getParent();
      }
      view.performClick();
    }
    settle();
  }

  private RalviLinSettingsActivity open() throws InterruptedException {
    // setup() runs create, start, post-create, resume and visible. The later visible() and
    // settle() let the layout pass and posted fragment work finish before any preference is looked
    // up.
    controller = Robolectric.buildActivity(RalviLinSettingsActivity.class).setup().visible();
    settle();
    return controller.get();
  }

  @Test
  public void showsItsPreferencesReadableOnItsBackground() throws Exception {
    RalviLinSettingsActivity activity = open();
    // Every key must resolve to a visible preference with a non-empty title. A key that is removed
    // from the preference screen or hidden at runtime fails the test, with that key as the
    // message.
    String[] keys = {
      "preferencePremium", "preferenceRemoveAds", "displayLongerWordsLonger", "showReadingLines",
      "showReadingTimeLeftWhileReading", "hideControlsWhileReading", "color", "ToolbarColorPreference",
      "preferenceNightMode2", "preferenceIsOled", "preferenceLanguages", "RalviLinImport", "RalviLinExport",
      "RalviLinDelete", "preferenceRateApp", "preferencePrivacyPolicy", "preferenceTermsAndConditions",
    };
    for (String key : keys) {
      Preference preference = find(activity, key);
      assertNotNull(key, preference);
      assertTrue(key, preference.isVisible() && preference.getTitle().length() > 0);
    }

    // The first child of the content frame is the activity's own root layout. The cast requires
    // that root to have a plain colour background, and the check only needs the Premium title's
    // text colour to differ from it.
    View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    TextView premium = (TextView) findText(root, "Premium");
    assertTrue(premium.isShown());
    assertNotEquals(((ColorDrawable) root.getBackground()).getColor(), premium.getCurrentTextColor());
  }

  @Test
  public void nightModeAndOledAreStoredAndApplied() throws Exception {
    RalviLinSettingsActivity activity = open();
    // The store is fetched once, before the recreation, and the same object is queried afterwards.
    RalviLinSettings settings = UnlimitedProductsKt.settingsFrom(activity).preferencesStore;
    find(activity, "preferenceNightMode2").performClick();
    settle();
    // Choosing Dark must store NightModeBehavior.DARK, set AppCompat's default to MODE_NIGHT_YES
    // and recreate the activity in a night configuration whose preference summary reads Dark.
    choose("Dark");

    assertEquals(NightModeBehavior.DARK, settings.getNightModeBehavior());
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    activity = controller.get(); // recreated in the night theme
    // uiMode packs several fields, so UI_MODE_NIGHT_MASK keeps only the night bits before the
    // comparison.
    assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    assertEquals("Dark", String.valueOf(find(activity, "preferenceNightMode2").getSummary()));

    // OLED is expected to be on at this point, so a single click on the checkbox must turn it off
    // both in the store and in the checkbox of the current activity.
    assertTrue(settings.isOled());
    find(activity, "preferenceIsOled").performClick();
    settle();
    assertFalse(settings.isOled());
    assertFalse(((androidx.preference.CheckBoxPreference) find(controller.get(), "preferenceIsOled")).isChecked());
  }

  @Test
  public void aChosenLanguageBecomesTheAppLocaleAndSystemDefaultClearsIt() throws Exception {
    RalviLinSettingsActivity activity = open();
    Preference languages = find(activity, "preferenceLanguages");
    languages.performClick();
    settle();
    choose("Deutsch");
    // The chosen locale comes back as a language tag; the Brazilian Portuguese row below shows
    // that a region is kept, giving pt-BR.
    assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags());
    assertEquals("Deutsch", String.valueOf(languages.getSummary()));

    languages.performClick();
    settle();
    choose("português (Brasil)");
    assertEquals("pt-BR", AppCompatDelegate.getApplicationLocales().toLanguageTags());

    languages.performClick();
    settle();
    // System default must clear the locale list entirely rather than store the current system
    // locale.
    choose("System default");
    assertTrue(AppCompatDelegate.getApplicationLocales().isEmpty());
  }
}
