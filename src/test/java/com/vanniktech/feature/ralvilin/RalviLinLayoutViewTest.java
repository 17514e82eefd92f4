/*
 * Checks the reading page: starting from the insertion page, chunk timing, pause, back, restart,
 * paid gates, interstitial counting and text size. The view flipper shows child 0 for the
 * insertion page and child 1 for reading. Timing is driven by idleFor, which moves the main
 * looper's clock, so delays are checked in simulated milliseconds. freshInstall runs before every
 * test, and the static await is shared with RalviLinInsertionViewTest.
 */
package com.vanniktech.feature.ralvilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import app.ralvilin.RalviLinDependencies;
import app.ralvilin.RalviLinText;
import app.ralvilin.SpeedReader;
import app.ralvilin.SpeedReaderText;
import app.ralvilin.SpeedReaderTextSegment;
import app.ralvilin.UnlimitedProductsKt;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import databinding.ActivitySpeedReadingMainBinding;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RalviLinLayoutViewTest {
  /**
   * Idles the main looper before each check, so posted work can satisfy the condition. Tries 250
   * times with 20 ms sleeps, then throws an AssertionError naming what was awaited.
   */
  public static void await(String what, BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 250; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      Thread.sleep(20);
    }
    throw new AssertionError("timed out waiting for " + what);
  }

  /**
   * Does not idle the main looper, only sleeps up to 200 rounds of 10 ms, so the saved index has
   * to arrive without main-looper work.
   */
  private static void awaitSaved(RalviLinDependencies dependencies, int textIndex) throws InterruptedException {
    for (int i = 0; i < 200 && dependencies.currentText().textIndex != textIndex; i++) {
      Thread.sleep(10);
    }
    assertEquals(textIndex, dependencies.currentText().textIndex);
  }

  @org.junit.Before
  public void freshInstall() {
    // No upsell dialog (that one comes two days after the install).
    android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
    // Sets the first install time to now before any activity is built, so the upsell dialog's
    // two-day delay has not passed.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime = System.currentTimeMillis();
  }

  @Test
  public void pastedTextIsReadChunkByChunkAndTheEndReturnsToTheInsertionPage() throws Exception {
    RalviLinMainActivity activity = Robolectric.buildActivity(RalviLinMainActivity.class).setup().visible().get();
    ActivitySpeedReadingMainBinding binding = activity.binding;
    RalviLinInsertionView insertion = binding.ralviLinInsertion;
    RalviLinDependencies dependencies = UnlimitedProductsKt.settingsFrom(activity);
    shadowOf(Looper.getMainLooper()).idle();

    // Whitespace only does not count as text, so Start stays disabled.
    insertion.binding.textInput.setText("   ");
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(insertion.binding.startButton.isEnabled());

    String text = "One two three four five six seven";
    insertion.binding.textInput.setText(text);
    insertion.binding.wordsPerMinuteSeekBar.setProgress(599); // 600 words per minute
    insertion.binding.numberOfWordsSeekBar.setProgress(1); // 2 words per flash
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(insertion.binding.startButton.isEnabled());
    assertEquals(600, dependencies.preferencesStore.getWordsPerMinute());
    assertEquals(2, dependencies.preferencesStore.getNumberOfWords());

    insertion.binding.startButton.performClick();
    await("the reading page", () -> binding.ralviLinViewFlipper.getDisplayedChild() == 1);
    RalviLinText stored = dependencies.currentText();
    assertEquals(text, dependencies.readStoredText(stored));

    // The expected chunks and their durations come from SpeedReader with the same speed, words per
    // flash and stored longer-words setting. The test therefore checks that the view follows
    // SpeedReader, not fixed numbers.
    List<SpeedReaderTextSegment> expected = new SpeedReader("x", new SpeedReaderText(text, 0), 600, 2,
        dependencies.preferencesStore.isDisplayLongerWordsLonger(), false, false, Collections.emptyList()).segments;
    RalviLinView view = binding.ralviLinLayout.binding.readingView;
    List<String> shown = new ArrayList<>();
    List<Long> times = new ArrayList<>();
    long start = SystemClock.uptimeMillis();
    // Polls readingText every 10 ms of looper time. It records each new non-blank chunk and the
    // time it was first seen, and stops when the flipper leaves the reading page or after 20 s.
    while (binding.ralviLinViewFlipper.getDisplayedChild() == 1 && SystemClock.uptimeMillis() - start < 20_000) {
      String current = view.readingText;
      // Blank frames and a repeat of the last chunk are skipped, so each chunk is recorded once.
      if (current != null && !current.trim().isEmpty() && (shown.isEmpty() || !shown.get(shown.size() - 1).equals(current))) {
        shown.add(current);
        times.add(SystemClock.uptimeMillis());
        if (current.equals("five six")) {
          // The position of the chunk shown is saved as reading goes (words before it: 4).
          awaitSaved(dependencies, 4);
        }
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      Thread.sleep(2);
    }
    List<String> expectedTexts = new ArrayList<>();
    for (SpeedReaderTextSegment segment : expected) {
      expectedTexts.add(segment.text);
    }
    assertEquals(expectedTexts, shown);
    // The gap between seeing chunk i and chunk i+1 must match chunk i's time within 20 ms, twice
    // the polling step. The last chunk has no successor and is not timed.
    for (int i = 0; i + 1 < expected.size(); i++) {
      assertEquals(expected.get(i).time, times.get(i + 1) - times.get(i), 20);
    }
    assertEquals(0, binding.ralviLinViewFlipper.getDisplayedChild());
    await("the finished text", () -> dependencies.currentText().read);
    RalviLinText finished = dependencies.currentText();
    // Seven words read through: both the highest index reached and the saved position are 7.
    assertEquals(7, finished.maxIndex);
    assertEquals(7, finished.textIndex);
  }

  private static RalviLinMainActivity startReading(String text) throws InterruptedException {
    RalviLinMainActivity activity = Robolectric.buildActivity(RalviLinMainActivity.class).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();
    activity.binding.ralviLinInsertion.binding.textInput.setText(text);
    shadowOf(Looper.getMainLooper()).idle();
    activity.binding.ralviLinInsertion.binding.startButton.performClick();
    await("the reading page", () -> activity.binding.ralviLinViewFlipper.getDisplayedChild() == 1);
    return activity;
  }

  private static void advance(long millis) {
    // Moves the main looper's clock forward and runs the tasks that come due, so
    // SystemClock.uptimeMillis advances with it.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  @Test
  public void tapPausesAndResumesBackStopsAndTheTimeLeftIsShown() throws Exception {
    RalviLinMainActivity activity = Robolectric.buildActivity(RalviLinMainActivity.class).setup().get();
    // The preference is stored through a first activity, which is then finished; startReading
    // builds a new one that reads the stored value.
    UnlimitedProductsKt.settingsFrom(activity).preferencesStore.setShowReadingTimeLeftWhileReading(true);
    activity.finish();
    RalviLinMainActivity reading = startReading("one two three four five six seven eight nine ten");
    RalviLinLayoutView layout = reading.binding.ralviLinLayout;
    RalviLinView view = layout.binding.readingView;
    advance(800); // 750 ms to the first word
    assertEquals("one", view.readingText);
    await("the time left", () -> layout.binding.fabCounter.getText().toString().equals("2 s"));

    // The toggle's current drawable is kept, so its constant state can be compared after pausing.
    android.graphics.drawable.Drawable running = ((android.widget.ImageView) layout.binding.fabToggle).getDrawable().getCurrent();
    view.performClick(); // pause
    advance(1000);
    assertEquals("one", view.readingText);
    assertFalse("pause and resume look apart", running.getConstantState().equals(((android.widget.ImageView) layout.binding.fabToggle).getDrawable().getCurrent().getConstantState()));
    view.performClick(); // resume
    advance(800);
    assertEquals("two", view.readingText);
    advance(200);
    assertEquals("three", view.readingText);

    // Back returns to the insertion page and stops the timer: a further second later the word is
    // still "three".
    reading.getOnBackPressedDispatcher().onBackPressed();
    assertEquals(0, reading.binding.ralviLinViewFlipper.getDisplayedChild());
    advance(1000);
    assertEquals("three", view.readingText);
  }

  @Test
  public void playOrReadFromTheBeginningWhileReadingKeepsOneWordEvery200Ms() throws Exception {
    StringBuilder text = new StringBuilder();
    for (int i = 1; i <= 30; i++) {
      text.append("w").append(i).append(' ');
    }
    RalviLinLayoutView layout = startReading(text.toString().trim()).binding.ralviLinLayout;
    RalviLinView view = layout.binding.readingView;
    // 800 + 1600 = 2400 ms. w1 shows at 750 ms and w9 at 750 + 8 × 200 = 2350 ms, while w10 would
    // be due at 2550 ms.
    advance(800 + 8 * 200); // 300 words per minute: the first word after 750 ms, then one every 200 ms
    assertEquals("w9", view.readingText);
    layout.binding.fabPlay.performClick(); // the pending word is dropped: the next one comes 750 ms later
    // Play at 2400 ms puts the next word at 3150 ms. After 700 ms (3100) it is still w9, and 60 ms
    // more (3160) shows w10.
    advance(700);
    assertEquals("w9", view.readingText);
    for (String word : new String[]{"w10", "w11", "w12"}) {
      advance(word.equals("w10") ? 60 : 200);
      assertEquals(word, view.readingText);
    }
    // Reading restarts at w1 with the same 750 ms lead: w12 stays for 700 ms, and w1 shows 60 ms
    // later.
    layout.binding.fabStart.performClick();
    for (String word : new String[]{"w12", "w1", "w2", "w3"}) {
      advance(word.equals("w12") ? 700 : word.equals("w1") ? 60 : 200);
      assertEquals(word, view.readingText);
    }
  }

  @Test
  public void spritzPastItsFreeUsesOffersThePurchaseAndDoesNotRead() throws Exception {
    RalviLinMainActivity activity = Robolectric.buildActivity(RalviLinMainActivity.class).setup().visible().get();
    RalviLinDependencies dependencies = UnlimitedProductsKt.settingsFrom(activity);
    shadowOf(Looper.getMainLooper()).idle();
    // At 8 uses, one more start raises the counter to 9 and shows the purchase offer for unlimited
    // spritzing instead of reading.
    dependencies.preferencesStore.setShouldPayForSpritzingInvocations(8);
    activity.binding.ralviLinInsertion.binding.spritzCheckBox.setChecked(true);
    activity.binding.ralviLinInsertion.binding.textInput.setText("one two three");
    shadowOf(Looper.getMainLooper()).idle();
    activity.binding.ralviLinInsertion.binding.startButton.performClick();
    await("the purchase offer", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
    assertEquals(9, dependencies.preferencesStore.getShouldPayForSpritzingInvocations());
    android.app.Dialog offer = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    String message = String.valueOf(((android.widget.TextView) offer.findViewById(android.R.id.message)).getText());
    assertTrue(message, message.contains(activity.getString(app.ralvilin.UnlimitedProductsKt.unlimitedSpritzing.title)));
    // A further second of looper time passes, and the flipper still shows the insertion page.
    for (int i = 0; i < 20; i++) {
      advance(50);
      Thread.sleep(10);
    }
    assertEquals(0, activity.binding.ralviLinViewFlipper.getDisplayedChild());
  }

  @Test
  public void everySecondStartIsCountedForAnInterstitialAtLeastThirtySecondsApart() throws Exception {
    RalviLinMainActivity activity = startReading("one two");
    app.ralvilin.RalviLinSettings settings = UnlimitedProductsKt.settingsFrom(activity).preferencesStore;
    // After the first reading the count is 2 and no timestamp is stored yet.
    assertEquals(2, settings.getInterstitialAdCount());
    assertEquals(0L, settings.getInterstitialAdTimestamp());

    activity.getOnBackPressedDispatcher().onBackPressed();
    activity.binding.ralviLinInsertion.binding.startButton.performClick();
    await("the second reading", () -> settings.getInterstitialAdCount() == 3);
    // The second start raises the count to 3 and stamps the time.
    long shown = settings.getInterstitialAdTimestamp();
    assertTrue(shown > 0);
    // No ad is shown, so reading goes on at once.
    await("the reading page", () -> activity.binding.ralviLinViewFlipper.getDisplayedChild() == 1);

    activity.getOnBackPressedDispatcher().onBackPressed();
    activity.binding.ralviLinInsertion.binding.startButton.performClick();
    await("the third reading", () -> settings.getInterstitialAdCount() == 4);
    activity.getOnBackPressedDispatcher().onBackPressed();
    activity.binding.ralviLinInsertion.binding.startButton.performClick();
    await("the fourth reading", () -> settings.getInterstitialAdCount() == 5);
    // The third and fourth starts follow within 30 s of that stamp, so the count grows to 5 while
    // the stamp stays.
    assertEquals(shown, settings.getInterstitialAdTimestamp()); // not 30 s yet
  }

  @Test
  public void textSizeChosenFromTheMenuIsStoredAndApplied() throws Exception {
    RalviLinMainActivity activity = startReading("one two three four");
    shadowOf(activity).clickMenuItem(2131231075);
    // The menu item opens an AlertDialog list, and the entry whose label starts with "35" is
    // clicked.
    androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    android.widget.ListView list = dialog.getListView();
    int position = -1;
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      if (String.valueOf(list.getAdapter().getItem(i)).startsWith("35")) {
        position = i;
      }
    }
    shadowOf(list).performItemClick(position);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(35f, UnlimitedProductsKt.settingsFrom(activity).preferencesStore.textSize().value, 0f);
    float density = activity.getResources().getDisplayMetrics().density;
    // The stored size is 35, and the view's paint gets 35 times the display density.
    assertEquals(35f * density, activity.binding.ralviLinLayout.binding.readingView.textPaint.getTextSize(), 0.01f);
  }
}
