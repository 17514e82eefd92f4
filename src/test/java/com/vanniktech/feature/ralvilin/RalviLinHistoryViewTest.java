/*
 * Robolectric tests of the main screen's history page, backed by the app's real dependencies,
 * database and file store. setUp waits for the startup sample text and stores two more texts, the
 * first of them partly read, so every test starts with three rows, newest first. Each test opens
 * the page through openHistory and reaches a row's actions through actions, labels or choose,
 * which find the bottom sheet by its tag. waitFor and waitUntil advance the main looper and also
 * sleep, so work off the main thread can finish between checks.
 */
package com.vanniktech.feature.ralvilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ralvilin.RalviLinDependencies;
import app.ralvilin.RalviLinText;
import app.ralvilin.UnlimitedProductsKt;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import com.vanniktech.speedreading.R;
import databinding.ActivitySpeedReadingMainBinding;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The history page as the main screen shows it: list, tap, paywall and the item actions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RalviLinHistoryViewTest {
  private Application app;
  private RalviLinDependencies dependencies;
  private RalviLinText first;
  private RalviLinText second;
  private RalviLinMainActivity activity;
  private ActivitySpeedReadingMainBinding binding;
  private RecyclerView list;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    dependencies = UnlimitedProductsKt.settingsFrom(app);
    // currentText is non-null once the startup sample exists; storing only after that keeps the
    // sample the oldest row.
    waitUntil(() -> dependencies.currentText() != null); // the sample text of the first start
    first = store("one two three four five six seven eight nine ten", "First", "text/plain");
    // Read up to the sixth word of ten.
    run((scope, c) -> dependencies.database.getTextDao().updateMaxIndex(10, first.textId, c));
    run((scope, c) -> dependencies.updateRalviLin(5, first.textId, false, c));
    second = store("alpha beta gamma delta", "Second", "text/plain");
  }

  /**
   * Checks the order and progress of the rows, that a row past the free ones does not open, and
   * that tapping a free row continues reading where it stopped.
   */
  @Test
  public void storedTextsShowWithProgressAndATapContinuesReadingUpToThePaywall() throws Exception {
    openHistory();
    // Newest first; the sample text of the first start is the oldest.
    assertEquals(3, list.getAdapter().getItemCount());
    assertEquals("Second", text(row(0), R.id.speed_reading_history_title));
    // Second was never started, so its progress is 0%.
    assertEquals("0%", percent(row(0)));
    assertEquals("First", text(row(1), R.id.speed_reading_history_title));
    assertEquals("one two three four five six seven eight nine ten", text(row(1), R.id.speed_reading_history_text));
    assertEquals("50%", percent(row(1)));
    com.vanniktech.ui.TextCircleProgressView progress = row(1).findViewById(R.id.history_progress);
    // The ring's sweep is the same 5 / 10 as a fraction, within 0.001.
    assertEquals(0.5f, progress.views.circle.sweepFraction, 0.001f);
    assertEquals("the ring fits its view", progress.getWidth(), progress.views.circle.getWidth());
    // Five words left at 300 words per minute, plus the reader's second of margin.
    assertEquals("2 s", text(row(1), R.id.speed_reading_history_time_left));
    // A partly read text still shows the unread marker.
    assertEquals(View.VISIBLE, row(1).findViewById(R.id.speed_reading_history_unread).getVisibility());

    // The third item is past the free ones: unpaid, it does not open.
    row(2).findViewById(R.id.speed_reading_history_content).performClick();
    // A fixed wait is used instead of waitUntil because the expected outcome is that nothing
    // changes.
    waitFor(10);
    // Item 2 is the history page that openHistory selected, so the tap left the page unchanged.
    assertEquals(2, binding.ralviLinBottomNavigation.getSelectedItemId());

    row(1).findViewById(R.id.speed_reading_history_content).performClick();
    EditText input = binding.ralviLinInsertion.findViewById(R.id.speed_reading_text);
    // Item 1 is the page that holds the insertion input; the page switch and the filled input are
    // awaited together so the text is checked only once it has arrived.
    waitUntil(() -> binding.ralviLinBottomNavigation.getSelectedItemId() == 1 && input.getText().length() > 0);
    assertEquals("one two three four five six seven eight nine ten", input.getText().toString());
    // Continuing keeps the stored index at 5 instead of resetting it.
    assertEquals(5, find(first.textId).textIndex);
  }

  /**
   * Checks that delete asks first, that declining keeps everything, and that confirming removes
   * the row, the database entry and the text's folder.
   */
  @Test
  public void deleteAsksThenRemovesTheRowAndItsFiles() throws Exception {
    // The native paths are taken before deleting, because the rows are gone afterwards.
    File firstFile = new File(dependencies.fileStore.toNativePath(first.textPath));
    File secondFile = new File(dependencies.fileStore.toNativePath(second.textPath));
    assertTrue(firstFile.isFile());
    openHistory();

    // Picks the action with the label from that string resource; a confirmation alert follows.
    choose(rowOf("First"), app.getString(2131820666));
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    // The negative button declines, so all three rows stay.
    confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    waitFor(10);
    assertEquals(3, list.getAdapter().getItemCount());

    choose(rowOf("First"), app.getString(2131820666));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitUntil(() -> list.getAdapter().getItemCount() == 2);
    assertEquals(null, rowOf("First"));
    assertNotNull(rowOf("Second"));
    assertEquals(null, find(first.textId));
    // The whole parent folder of the text file is gone, not just the file, while the second text's
    // file is kept.
    assertFalse(firstFile.getParentFile().exists());
    assertTrue(secondFile.isFile());
  }

  /**
   * Checks that the two marking actions flip both the unread marker and the stored read flag, and
   * that the sheet offers only the one that applies.
   */
  @Test
  public void markAsReadAndUnreadFlipTheMark() throws Exception {
    openHistory();
    // After each change, rowOf is called again, because the row view may be rebound or replaced.
    View unread = rowOf("Second").findViewById(R.id.speed_reading_history_unread);
    assertEquals(View.VISIBLE, unread.getVisibility());

    choose(rowOf("Second"), app.getString(2131821035));
    // INVISIBLE rather than GONE, so the marker keeps its space in the row.
    waitUntil(() -> rowOf("Second").findViewById(R.id.speed_reading_history_unread).getVisibility() == View.INVISIBLE);
    assertTrue(find(second.textId).read);
    // A read text shows no time left.
    assertEquals("", text(rowOf("Second"), R.id.speed_reading_history_time_left));

    // Marked read, the sheet offers unread instead.
    assertFalse(labels(rowOf("Second")).contains(app.getString(2131821035)));
    // The other label restores the marker and sets read back to false.
    choose(rowOf("Second"), app.getString(2131821036));
    waitUntil(() -> rowOf("Second").findViewById(R.id.speed_reading_history_unread).getVisibility() == View.VISIBLE);
    assertFalse(find(second.textId).read);
  }

  /**
   * Checks that reading from the beginning resets the stored position and that reading then shows
   * the first word.
   */
  @Test
  public void readFromTheBeginningStartsAtTheFirstWord() throws Exception {
    openHistory();
    // This action resets the stored index to 0 and switches to the page that holds the insertion
    // input.
    choose(rowOf("First"), app.getString(2131821009));
    waitUntil(() -> binding.ralviLinBottomNavigation.getSelectedItemId() == 1);
    assertEquals(0, find(first.textId).textIndex);

    // Clicking this view starts reading; the loop below waits for the first word to show.
    binding.ralviLinInsertion.findViewById(R.id.speed_reading_century).performClick();
    RalviLinView reading = binding.ralviLinLayout.binding.readingView;
    // The loop runs at most 40 rounds of 50 ms of looper time and stops as soon as readingText
    // holds non-blank text; if it is still blank, the assertion below fails.
    for (int i = 0; i < 40 && (reading.readingText == null || reading.readingText.isBlank()); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
      Thread.sleep(5);
    }
    // The first word proves that reading began at index 0 rather than at the stored 5.
    assertEquals("one", reading.readingText);
  }

  /**
   * Checks which actions a row's sheet offers for its kind of text and where each chosen action
   * leads.
   */
  @Test
  public void theSheetOffersWhatFitsTheText() throws Exception {
    // Its title is what the open action later passes as the viewing intent's data.
    RalviLinText link = store("Text of a page", "https://example.com/page", "text/html");
    okio.Path pdf = okio.Path.Companion.get("files/doc.pdf", false);
    // The stored file only needs to begin like a PDF. The row itself comes from insertText with
    // the id "pdf", which the page-selection intent later carries.
    dependencies.storeAndPreview(pdf, "%PDF");
    run((scope, c) -> dependencies.insertText("pdf", "doc.pdf", null, "application/pdf", "Text of a PDF", null, pdf, c));
    openHistory();
    // Never started: no continue; not a PDF or imported file: no page selection or file.
    List<String> labels = labels(rowOf("Second"));
    assertFalse(labels.contains(app.getString(2131821038)));
    assertFalse(labels.contains(app.getString(2131821040)));
    // First was read up to index 5, so its sheet does offer this action.
    assertTrue(labels(rowOf("First")).contains(app.getString(2131821038)));

    choose(rowOf(link.displayName), app.getString(R.string.vector_button_open));
    Intent web = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, web.getAction());
    assertEquals("https://example.com/page", web.getDataString());

    // Edit is free for the first two items (the newest: the PDF and the link text).
    choose(rowOf(link.displayName), app.getString(2131821003));
    Intent edit = shadowOf(activity).getNextStartedActivity();
    assertEquals(RalviLinEditTextActivity.class.getName(), edit.getComponent().getClassName());

    // A PDF: its pages can be selected, and the stored PDF opens in the app's viewer.
    choose(rowOf("doc.pdf"), app.getString(2131821040));
    Intent pages = shadowOf(activity).getNextStartedActivity();
    assertEquals(RalviLinSelectPagesActivity.class.getName(), pages.getComponent().getClassName());
    // The text id travels in the "arg-speed-reading-text-id" extra and matches the id given to
    // insertText.
    assertEquals("pdf", pages.getStringExtra("arg-speed-reading-text-id"));
    choose(rowOf("doc.pdf"), app.getString(R.string.vector_button_open));
    Intent viewer = shadowOf(activity).getNextStartedActivity();
    assertEquals(RalviLinPdfActivity.class.getName(), viewer.getComponent().getClassName());
    // The viewer receives the file store's native path of the stored PDF.
    assertEquals(dependencies.fileStore.toNativePath(pdf), viewer.getStringExtra("arg-path"));
  }

  private RalviLinText store(String text, String title, String type) throws Exception {
    Thread.sleep(5); // the list orders by creation time
    // Runs the suspending create call to completion and returns the new row.
    return run((scope, c) -> dependencies.createRalviLinText(text, title, null, type, null, c));
  }

  private RalviLinText find(String id) {
    // executeAsOneOrNull gives null once the row is deleted, which the delete test relies on.
    return dependencies.database.getTextDao().byId(id).executeAsOneOrNull();
  }

  private void openHistory() throws Exception {
    activity = Robolectric.buildActivity(RalviLinMainActivity.class).setup().visible().get();
    // binding is private, so reflection reads it to reach the pages and the bottom navigation.
    Field field = RalviLinMainActivity.class.getDeclaredField("binding");
    field.setAccessible(true);
    binding = (ActivitySpeedReadingMainBinding) field.get(activity);
    // Selecting item 2 shows the history page.
    binding.ralviLinBottomNavigation.setSelectedItemId(2);
    list = binding.ralviLinHistory.findViewById(R.id.speed_reading_history_recycler);
    // Waits until the adapter exists, every row is attached and row 0 shows its time left. Every
    // row can be attached only when all of them fit on screen, which the tall test screen ensures.
    waitUntil(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount()
        && list.getChildCount() > 0 && !text(row(0), R.id.speed_reading_history_time_left).isEmpty());
  }

  private View row(int position) {
    // findViewHolderForAdapterPosition returns null for a position that is not laid out, so this
    // throws NullPointerException for such a row.
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  private View rowOf(String title) {
    // Only attached children are scanned, and the result is null when no laid-out row has that
    // title.
    for (int i = 0; i < list.getChildCount(); i++) {
      if (title.equals(text(list.getChildAt(i), R.id.speed_reading_history_title))) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  private static String percent(View row) {
    // The percent text is the child with id text inside the progress view.
    TextView percent = ((ViewGroup) row.findViewById(R.id.history_progress)).findViewById(R.id.text);
    return percent.getText().toString();
  }

  /** Opens the row's action sheet and lists its labels; the sheet stays open. */
  private List<String> labels(View row) throws Exception {
    List<String> labels = new ArrayList<>();
    for (View action : actions(row)) {
      labels.add(((TextView) action.findViewById(R.id.ran_text_view)).getText().toString());
    }
    ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomSheetActions")).dismiss();
    // Two ticks let the dismissal finish, so the next actions call finds a fresh sheet under the
    // same tag.
    waitFor(2);
    return labels;
  }

  private void choose(View row, String label) throws Exception {
    for (View action : actions(row)) {
      // Only the first action whose label matches is clicked.
      if (label.equals(((TextView) action.findViewById(R.id.ran_text_view)).getText().toString())) {
        action.performClick();
        // Ten ticks give the action's work time to run before the caller checks its effect.
        waitFor(10);
        return;
      }
    }
    // A label that the sheet does not offer fails the test.
    throw new AssertionError("no action " + label);
  }

  private List<View> actions(View row) throws Exception {
    row.findViewById(R.id.speed_reading_history_actions).performClick();
    waitFor(2);
    // The sheet is found by its fragment tag once two ticks have let it show.
    DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomSheetActions");
    RecyclerView actions = sheet.getDialog().findViewById(R.id.recyclerView);
    List<View> views = new ArrayList<>();
    // Only action rows that are currently attached are collected.
    for (int i = 0; i < actions.getChildCount(); i++) {
      views.add(actions.getChildAt(i));
    }
    return views;
  }

  @SuppressWarnings("unchecked")
  static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, ?> block) throws InterruptedException {
    // From Java, a suspend block is a Function2 of scope and Continuation; runBlocking runs it on
    // this thread until it completes, and its result is cast unchecked to T.
    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
  }

  static void waitFor(int ticks) throws InterruptedException {
    // Each tick moves the looper clock 20 ms and also sleeps 20 ms of real time so background
    // threads progress, so waitFor(10) gives about 200 ms of each.
    for (int i = 0; i < ticks; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // lets frames run too
      Thread.sleep(20);
    }
    // A final idle runs whatever has become due.
    shadowOf(Looper.getMainLooper()).idle();
  }

  static void waitUntil(BooleanSupplier condition) throws InterruptedException {
    // Up to 500 rounds, each of 20 ms of looper time and 20 ms of sleep, about 10 s of each,
    // before the wait fails.
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
      // The condition is checked after the clock advances, so a condition that is already true
      // returns after a single 20 ms step.
      if (condition.getAsBoolean()) {
        return;
      }
      Thread.sleep(20);
    }
    throw new AssertionError("condition not met");
  }
}
