/*
 * Drives the special-words page of the main screen through its real views and checks both what the
 * rows show and what the database stores, then checks how a SpeedReader built from special words
 * times and splits its segments. Each UI test must call open() first, because open() sets the
 * activity, binding, list and dependencies fields that every helper reads. add() and submit() work
 * the EditTextDialogFragment that the fab and the row views open. word() reads the stored rows
 * through the special-word DAO, and rowOf(), valueOf() and checked() inspect the RecyclerView's
 * attached children. The last test needs no UI and runs the reader directly over a fixed text.
 */
package com.vanniktech.feature.ralvilin;

import static com.vanniktech.feature.ralvilin.RalviLinHistoryViewTest.waitFor;
import static com.vanniktech.feature.ralvilin.RalviLinHistoryViewTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ralvilin.RalviLinDependencies;
import app.ralvilin.RalviLinSpecialWord;
import app.ralvilin.SpeedReader;
import app.ralvilin.SpeedReaderText;
import app.ralvilin.SpeedReaderTextSegment;
import app.ralvilin.UnlimitedProductsKt;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import com.vanniktech.speedreading.R;
import databinding.ActivitySpeedReadingMainBinding;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import app.util.BoxedDuration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** The special-words page as the main screen shows it, and what the reader does with the words. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RalviLinSpecialWordsViewTest {
  /**
   * Set by open(); word() queries its database, so assertions see what was stored, not only what a
   * row displays.
   */
  private RalviLinDependencies dependencies;
  private RalviLinMainActivity activity;
  private ActivitySpeedReadingMainBinding binding;
  /**
   * The recycler on the special-words page; rowOf() searches only its attached children, so it
   * finds a word only once its row is laid out.
   */
  private RecyclerView list;

  @Test
  public void addedWordsWithDelayAndStopShowAndTheReaderHonoursThem() throws Exception {
    open();
    assertFalse(add("   ")); // a blank word is refused: the dialog stays, nothing is stored
    assertTrue(add("gamma"));
    assertTrue(add("delta"));
    // Both rows must be bound before rowOf() can find them for the clicks below.
    waitUntil(() -> list.getChildCount() == 2);

    click(rowOf("gamma"), R.id.special_word_delay);
    // The delay click opened the same dialog as add(); submitting "500" is what later shows as
    // "500ms" on the row.
    submit("500");
    click(rowOf("delta"), R.id.special_word_stop);
    // Storing happens after the click returns, so the shown delay and the stored stop flag are
    // polled together rather than asserted at once.
    waitUntil(() -> "500ms".equals(valueOf(rowOf("gamma"), R.id.special_word_delay)) && word("delta").shouldStop);
    assertTrue(checked(rowOf("delta"), R.id.special_word_stop));
    assertFalse(checked(rowOf("delta"), R.id.special_word_pause));
    // The typed "500" is stored as a duration, read back here in whole milliseconds.
    assertEquals(500, BoxedDuration.inWholeMilliseconds(word("gamma").delay.rawValue));
    // The stop box sets only shouldStop; shouldBreak is a separate flag, set by the pause box.
    assertFalse(word("delta").shouldBreak);

    // Read a text: 300 words per minute is 200 ms a word, and the delayed word gets 500 ms more.
    binding.ralviLinBottomNavigation.setSelectedItemId(1);
    // The text typed on the insertion page is what the reader will show word by word after
    // speed_reading_century is clicked.
    EditText input = binding.ralviLinInsertion.findViewById(R.id.speed_reading_text);
    input.setText("one gamma two delta three");
    binding.ralviLinInsertion.findViewById(R.id.speed_reading_century).performClick();
    RalviLinView reading = binding.ralviLinLayout.binding.readingView;
    List<String> words = new ArrayList<>();
    List<Long> shownAt = new ArrayList<>();
    // The main looper is advanced in 50 ms steps until the reading view shows its first non-blank
    // word.
    waitUntil(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      return reading.readingText != null && !reading.readingText.isBlank();
    });
    words.add(reading.readingText);
    shownAt.add(SystemClock.uptimeMillis());
    // 120 steps of 50 ms give six seconds of looper time; a word is appended only when it differs
    // from the last one, so a word shown across several steps counts once.
    for (int i = 0; i < 120; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      String word = reading.readingText;
      if (word != null && !word.isBlank() && (words.isEmpty() || !word.equals(words.get(words.size() - 1)))) {
        words.add(word);
        shownAt.add(SystemClock.uptimeMillis());
      }
    }
    // Stopped at the stop word: six seconds later "three" has not come.
    assertEquals(Arrays.asList("one", "gamma", "two", "delta"), words);
    // "gamma" stays up for 200 ms plus its 500 ms delay = 700 ms before "two"; exact equality
    // holds only because both durations are multiples of the 50 ms sampling step.
    assertEquals(700, shownAt.get(2) - shownAt.get(1));
    // "two" has no delay, so it gets the bare 200 ms before "delta".
    assertEquals(200, shownAt.get(3) - shownAt.get(2));
    assertTrue(binding.ralviLinLayout.binding.fabToggle.isSelected()); // paused, controls shown
  }

  @Test
  public void pauseRenameAndDeleteAreStoredAndRecycledRowsKeepWorking() throws Exception {
    open();
    assertTrue(add("gamma"));
    assertTrue(add("delta"));
    waitUntil(() -> list.getChildCount() == 2);

    // The pause box stores "should break", not "should stop".
    click(rowOf("gamma"), R.id.special_word_pause);
    // Only the stored flag is awaited here; the check box is awaited separately below because it
    // is redrawn from the stored value.
    waitUntil(() -> word("gamma").shouldBreak);
    assertFalse(word("gamma").shouldStop);
    waitUntil(() -> checked(rowOf("gamma"), R.id.special_word_pause));

    // Clicking the word text opens the dialog prefilled with the current word, which is what makes
    // it a rename.
    click(rowOf("gamma"), R.id.special_word_text);
    assertEquals("gamma", dialogInput().getText().toString());
    submit("epsilon");
    waitUntil(() -> rowOf("epsilon") != null);
    // The rename replaces the word in the stored row, so the old word is gone and the flags carry
    // over to "epsilon".
    assertNull(word("gamma"));
    assertTrue(word("epsilon").shouldBreak);

    // Delete asks first; cancel keeps the word.
    click(rowOf("delta"), R.id.special_word_delete);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    // A fixed wait and not a poll: the assertion is that nothing changes, so there is no condition
    // to wait for.
    waitFor(10);
    assertEquals(2, list.getAdapter().getItemCount());
    click(rowOf("delta"), R.id.special_word_delete);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Both the adapter count and the attached children are awaited, so rowOf() no longer sees the
    // deleted row.
    waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
    assertNull(word("delta"));

    // A new row may reuse the deleted row's holder: its boxes must still store their flags.
    assertTrue(add("zeta"));
    waitUntil(() -> rowOf("zeta") != null);
    click(rowOf("zeta"), R.id.special_word_stop);
    // Passing proves that the recycled holder's stop box writes to the new word's row and not to
    // the deleted one.
    waitUntil(() -> word("zeta").shouldStop);
  }

  @Test
  public void theReaderSplitsAtPauseWordsAndAddsTheDelayForEachOccurrence() {
    // The fourth constructor argument is the stop flag, as the stops list below shows; the fifth
    // marks "," as a pause word that splits "alpha,beta" into three segments.
    List<RalviLinSpecialWord> special = Arrays.asList(
        new RalviLinSpecialWord("1", ",", null, false, true),
        new RalviLinSpecialWord("2", "la", new BoxedDuration(DurationKt.toDuration(100L, DurationUnit.MILLISECONDS)), false, false),
        new RalviLinSpecialWord("3", "stop", null, true, false));
    // At 300 words per minute each segment gets 60000 / 300 = 200 ms before any delay.
    SpeedReader reader = new SpeedReader("id", new SpeedReaderText("alpha,beta lala stop end", 0), 300, 1, false, false, false, special);
    List<String> texts = new ArrayList<>();
    List<Long> times = new ArrayList<>();
    List<Boolean> stops = new ArrayList<>();
    while (reader.hasNext()) {
      SpeedReaderTextSegment segment = reader.next();
      texts.add(segment.text);
      times.add(segment.time);
      stops.add(segment.shouldStop);
    }
    assertEquals(Arrays.asList("alpha", ",", "beta", "lala", "stop", "end"), texts);
    // "lala" contains "la" twice, so its time is 200 + 2 × 100 = 400 ms; every other segment keeps
    // the bare 200 ms.
    assertEquals(Arrays.asList(200L, 200L, 200L, 400L, 200L, 200L), times);
    // Only the segment for the stop word carries shouldStop; the reader still yields "end" after
    // it.
    assertEquals(Arrays.asList(false, false, false, false, true, false), stops);
  }

  private void open() throws Exception {
    // The same dependencies object the activity uses, so word() sees the activity's writes.
    dependencies = UnlimitedProductsKt.settingsFrom(RuntimeEnvironment.getApplication());
    activity = Robolectric.buildActivity(RalviLinMainActivity.class).setup().visible().get();
    // The binding field is private, so it is read by reflection; this breaks if the field is
    // renamed or changes type.
    Field field = RalviLinMainActivity.class.getDeclaredField("binding");
    field.setAccessible(true);
    binding = (ActivitySpeedReadingMainBinding) field.get(activity);
    // Item 3 shows the special-words page, the one whose recycler is looked up next.
    binding.ralviLinBottomNavigation.setSelectedItemId(3);
    list = binding.ralviLinSpecialWords.findViewById(R.id.recycler);
    // Lets the page load its stored words before a test counts rows.
    waitFor(5);
  }

  /** Adds a word through the fab's dialog; false when the dialog refused it. */
  private boolean add(String word) throws Exception {
    // The fab opens the word dialog, which submit() then fills and confirms.
    binding.ralviLinSpecialWords.findViewById(R.id.fab).performClick();
    waitFor(2);
    boolean added = submit(word);
    // A refused word leaves the dialog open; it is dismissed so that the next lookup by tag does
    // not find this stale fragment.
    if (!added) {
      dialog().dismiss();
      waitFor(2);
    }
    return added;
  }

  /**
   * Returns true only when confirming closed the dialog; a refused input leaves getDialog()
   * non-null.
   */
  private boolean submit(String text) throws Exception {
    DialogFragment dialog = dialog();
    dialogInput().setText(text);
    waitFor(2);
    // The view with id edit_text_dialog_hint acts as the confirm control here.
    dialog.getDialog().findViewById(R.id.edit_text_dialog_hint).performClick();
    waitFor(10);
    return dialog.getDialog() == null;
  }

  /**
   * Looked up by tag on every call so it always returns the fragment now showing; when none is
   * showing, callers fail with a NullPointerException.
   */
  private DialogFragment dialog() {
    return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EditTextDialogFragment");
  }

  private EditText dialogInput() {
    return dialog().getDialog().findViewById(R.id.edit_text_dialog_input);
  }

  /**
   * Scans all stored rows and returns the first whose word matches exactly, or null, which the
   * rename and delete checks rely on.
   */
  private RalviLinSpecialWord word(String word) {
    for (RalviLinSpecialWord specialWord : dependencies.database.getSpecialWordDao().selectAll().executeAsList()) {
      if (specialWord.word.equals(word)) {
        return specialWord;
      }
    }
    return null;
  }

  /**
   * Returns null when no attached row shows the word, which lets waitUntil() poll for a row to
   * appear.
   */
  private View rowOf(String word) {
    for (int i = 0; i < list.getChildCount(); i++) {
      if (word.equals(valueOf(list.getChildAt(i), R.id.special_word_text))) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  /** The value line of a row's word or delay view (its second text). */
  private static String valueOf(View row, int id) {
    // Expects the view with that id to be a ViewGroup whose child at index 1 is a TextView; any
    // other layout fails with a ClassCastException.
    return ((TextView) ((ViewGroup) row.findViewById(id)).getChildAt(1)).getText().toString();
  }

  private static boolean checked(View row, int id) {
    return ((CompoundButton) row.findViewById(id)).isChecked();
  }

  /**
   * Every helper click is followed by a short wait so that dialogs and storage can react before
   * the next step.
   */
  private static void click(View row, int id) throws InterruptedException {
    row.findViewById(id).performClick();
    waitFor(2);
  }
}
