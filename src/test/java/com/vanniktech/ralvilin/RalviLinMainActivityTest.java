/*
 * Tests the main activity as a user meets it: which page and subtitle each bottom item shows, when
 * the upsell dialog appears according to install age, the options menu and the settings round
 * trip, incoming shared or edited texts, and reading that continues across recreation. settle()
 * drains the main looper repeatedly with short sleeps, so results posted from background threads
 * arrive before assertions. installedDaysAgo() rewrites the package's first install time that the
 * upsell check reads, and each test sets it before starting the activity. start() builds a visible
 * activity and then settles it.
 */
package com.vanniktech.ralvilin;

import static com.vanniktech.feature.ralvilin.RalviLinLayoutViewTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import app.ralvilin.PastedTexts;
import app.ralvilin.RalviLinDependencies;
import app.ralvilin.RalviLinText;
import app.ralvilin.UnlimitedProductsKt;
import com.vanniktech.speedreading.R;
import com.vanniktech.speedreading.RalviLinSettingsActivity;
import databinding.ActivitySpeedReadingMainBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RalviLinMainActivityTest {
  /**
   * 20 rounds of drain then sleep 20 ms; the sleeps give background threads about 400 ms to post
   * their results back to the main looper.
   */
  static void settle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  /**
   * The 24L makes the product long, so it cannot overflow int; 3 days gives 3 × 86,400,000 =
   * 259,200,000 ms before now.
   */
  private static void installedDaysAgo(int days) {
    android.app.Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
        System.currentTimeMillis() - days * 24L * 60 * 60 * 1000;
  }

  private static RalviLinMainActivity start() throws InterruptedException {
    RalviLinMainActivity activity = Robolectric.buildActivity(RalviLinMainActivity.class).setup().visible().get();
    settle();
    return activity;
  }

  @Test
  public void bottomItemsShowTheirPagesAndSubtitles() throws Exception {
    installedDaysAgo(0);
    RalviLinMainActivity activity = start();
    ActivitySpeedReadingMainBinding binding = activity.binding;
    assertEquals(activity.getString(2131820998), String.valueOf(activity.getSupportActionBar().getTitle()));
    assertEquals(activity.getString(2131821037), String.valueOf(activity.getSupportActionBar().getSubtitle()));
    assertTrue((activity.getWindow().getAttributes().flags & 128) != 0); // keep screen on

    // The three arrays are paired by index: each item id, the page it shows and the subtitle it
    // sets.
    int[] items = {2, 3, 1};
    View[] pages = {binding.ralviLinHistory, binding.ralviLinSpecialWords, binding.ralviLinInsertion};
    int[] subtitles = {2131821011, 2131821042, 2131821037};
    for (int i = 0; i < items.length; i++) {
      binding.ralviLinBottomNavigation.setSelectedItemId(items[i]);
      shadowOf(Looper.getMainLooper()).idle();
      for (View page : pages) {
        // Exactly the page for this item is visible and the other two are not.
        assertEquals(page == pages[i], page.getVisibility() == View.VISIBLE);
      }
      assertEquals(activity.getString(subtitles[i]), String.valueOf(activity.getSupportActionBar().getSubtitle()));
    }
  }

  @Test
  public void upsellDialogShowsOnceOnAnInstallOlderThanTwoDays() throws Exception {
    installedDaysAgo(1);
    start();
    // One day is below the threshold, so no dialog is shown.
    assertEquals(0, ShadowDialog.getShownDialogs().size());

    installedDaysAgo(3);
    start();
    // ShadowDialog keeps every dialog shown during the test, so these counts are cumulative across
    // starts.
    assertEquals(1, ShadowDialog.getShownDialogs().size());
    Dialog dialog = ShadowDialog.getLatestDialog();
    TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
    assertEquals(dialog.getContext().getString(R.string.upsale_title), String.valueOf(title.getText()));
    dialog.dismiss();

    start();
    // A third start at three days shows no new dialog, so the count stays at one.
    assertEquals(1, ShadowDialog.getShownDialogs().size());

    // The next threshold (14 days) has a dialog of its own.
    installedDaysAgo(15);
    start();
    // The cumulative count rises to two with the second threshold's dialog.
    assertEquals(2, ShadowDialog.getShownDialogs().size());
  }

  @Test
  public void settingsItemOpensTheSettingsAndTextSizeIsOnlyOfferedWhileReading() throws Exception {
    installedDaysAgo(0);
    ActivityController<RalviLinMainActivity> controller = Robolectric.buildActivity(RalviLinMainActivity.class).setup().visible();
    settle();
    RalviLinMainActivity activity = controller.get();
    // A RoboMenu is inflated and prepared by hand, so the visibility of menu items can be read
    // directly.
    Menu menu = new RoboMenu(activity);
    activity.onCreateOptionsMenu(menu);
    activity.onPrepareOptionsMenu(menu);
    // On the insertion page this item is hidden.
    assertFalse(menu.findItem(2131231075).isVisible());

    shadowOf(activity).clickMenuItem(2131231074);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(RalviLinSettingsActivity.class.getName(), started.getComponent().getClassName());
    // Building the settings activity from the started intent shows the intent is enough to open it
    // without it finishing at once.
    Activity settings = Robolectric.buildActivity(RalviLinSettingsActivity.class, started).setup().get();
    assertFalse(settings.isFinishing());

    // Back from the settings, a changed setting applies to the reading page.
    RalviLinDependencies dependencies = UnlimitedProductsKt.settingsFrom(activity);
    // The preference is changed directly; pause() then resume() is what makes the activity apply
    // it to the reading view.
    dependencies.preferencesStore.setShowReadingLines(false);
    controller.pause().resume();
    assertFalse(activity.binding.ralviLinLayout.binding.readingView.getShowReadingLines());

    // Child 1 of the flipper is the reading page; once it is displayed, preparing the menu shows
    // the item.
    activity.binding.ralviLinViewFlipper.setDisplayedChild(1);
    activity.onPrepareOptionsMenu(menu);
    assertTrue(menu.findItem(2131231075).isVisible());
  }

  @Test
  public void sharedTextAndAReturnedTextReachTheInsertionPage() throws Exception {
    installedDaysAgo(0);
    RalviLinMainActivity activity = start();
    RalviLinDependencies dependencies = UnlimitedProductsKt.settingsFrom(activity);
    TextView field = activity.binding.ralviLinInsertion.binding.textInput;

    String shared = "A shared text of a few words.";
    // A SEND intent with plain text is stored as the current text and shown in the text input.
    activity.onNewIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shared));
    await("the shared text", () -> shared.contentEquals(field.getText()));
    assertEquals(shared, dependencies.readStoredText(dependencies.currentText()));

    // An unknown type with no text changes nothing.
    activity.onNewIntent(new Intent(Intent.ACTION_SEND).setType("application/x-unknown"));
    settle();
    assertEquals(shared, field.getText().toString());

    // A text that the editor returns (request 372) is shown on the first page.
    RalviLinText edited = PastedTexts.storeBlocking(dependencies, "An edited text.");
    // The history page is selected first, so the visibility check below shows the result switched
    // back to the insertion page.
    activity.binding.ralviLinBottomNavigation.setSelectedItemId(2);
    // The result carries only the text id, under the "result-speed-reading-text-id" extra.
    activity.onActivityResult(372, Activity.RESULT_OK, new Intent().putExtra("result-speed-reading-text-id", edited.textId));
    settle();
    assertEquals("An edited text.", field.getText().toString());
    assertEquals(View.VISIBLE, activity.binding.ralviLinInsertion.getVisibility());
    assertEquals(edited.textId, dependencies.currentText().textId);
  }

  @Test
  public void readingThatRunsContinuesAfterRecreation() throws Exception {
    installedDaysAgo(0);
    ActivityController<RalviLinMainActivity> controller = Robolectric.buildActivity(RalviLinMainActivity.class).setup().visible();
    settle();
    RalviLinMainActivity activity = controller.get();
    RalviLinDependencies dependencies = UnlimitedProductsKt.settingsFrom(activity);
    String text = "one two three four five six seven eight nine ten";
    // The looper is drained after typing so the text is taken up before start is clicked.
    activity.binding.ralviLinInsertion.binding.textInput.setText(text);
    shadowOf(Looper.getMainLooper()).idle();
    activity.binding.ralviLinInsertion.binding.startButton.performClick();
    await("the reading page", () -> activity.binding.ralviLinViewFlipper.getDisplayedChild() == 1);
    java.util.List<String> words = java.util.Arrays.asList(text.split(" "));
    // Ten steps of 200 ms of looper time; after each step the stored position is awaited before
    // the next word.
    for (int i = 0; i < 10; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
      // As in real time, the word's position (the words before it) is stored on an IO thread before the next word.
      String word = activity.binding.ralviLinLayout.binding.readingView.readingText;
      // Shown words are trimmed before lookup; a null word gives index -1 and is skipped.
      int index = word == null ? -1 : words.indexOf(word.trim());
      if (index == 0) {
        settle(); // the first word stores the 0 that is already there
      } else if (index > 0) {
        await("position " + index + " stored", () -> dependencies.currentText().textIndex == index);
      }
    }
    String before = activity.binding.ralviLinLayout.binding.readingView.readingText;

    // recreate() builds a new activity instance on the same controller; the stored position is
    // what carries the reading over.
    controller.recreate();
    RalviLinMainActivity recreated = controller.get();
    assertTrue(recreated != activity);
    await("reading again", () -> recreated.binding.ralviLinViewFlipper.getDisplayedChild() == 1);
    await("a word", () -> {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      String shown = recreated.binding.ralviLinLayout.binding.readingView.readingText;
      return shown != null && !shown.trim().isEmpty();
    });
    // Reading goes on from the word shown before, not from the first word.
    assertTrue(dependencies.currentText().textIndex > 0);
    int shown = words.indexOf(recreated.binding.ralviLinLayout.binding.readingView.readingText.trim());
    int was = words.indexOf(before.trim());
    // The recreated activity shows the same word that was on screen before, by its index in the
    // text.
    assertEquals("shown " + shown + " was " + was, was, shown);
  }
}
