/*
 * Walks the insertion page's reading controls and checks that each change reaches
 * RalviLinSettings. The controls are the number dialog, both seek bars, the two check boxes, the
 * text field and its clear icon. typeInNumberDialog drives the EditTextDialogFragment and reuses
 * the polling helper await from RalviLinLayoutViewTest.
 */
package com.vanniktech.feature.ralvilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import app.ralvilin.RalviLinSettings;
import app.ralvilin.UnlimitedProductsKt;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RalviLinInsertionViewTest {
  /**
   * Waits for the dialog, types the number and confirms it, waits for the fragment to be removed,
   * then runs ten rounds of idle plus 40 ms so that posted updates of the seek bar and settings
   * land before the caller asserts.
   */
  private static void typeInNumberDialog(RalviLinMainActivity activity, String number) throws InterruptedException {
    RalviLinLayoutViewTest.await("the number dialog",
        () -> activity.getSupportFragmentManager().findFragmentByTag("EditTextDialogFragment") != null);
    DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EditTextDialogFragment");
    EditText input = dialog.getDialog().findViewById(2131230944);
    input.setText(number);
    shadowOf(Looper.getMainLooper()).idle();
    dialog.getDialog().findViewById(2131230927).performClick();
    RalviLinLayoutViewTest.await("the dialog to close",
        () -> activity.getSupportFragmentManager().findFragmentByTag("EditTextDialogFragment") == null);
    for (int i = 0; i < 10; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(40);
    }
  }

  @Test
  public void readingSettingsOfTheInsertionPageAreStored() throws Exception {
    RalviLinMainActivity activity = Robolectric.buildActivity(RalviLinMainActivity.class).setup().visible().get();
    RalviLinInsertionView view = activity.binding.ralviLinInsertion;
    RalviLinSettings settings = UnlimitedProductsKt.settingsFrom(activity).preferencesStore;
    shadowOf(Looper.getMainLooper()).idle();

    // Words per flash: the number dialog moves the seek bar, which stores the value.
    view.binding.numberOfWordsText.performClick();
    typeInNumberDialog(activity, "3");
    assertEquals(3, settings.getNumberOfWords());
    // The seek bar's progress is the word count minus one: 3 words gives progress 2.
    assertEquals(2, view.binding.numberOfWordsSeekBar.getProgress());
    view.binding.numberOfWordsText.performClick();
    typeInNumberDialog(activity, "99"); // more than the 10 words the page offers
    // 99 is clamped to the top of the range rather than rejected.
    assertEquals(10, settings.getNumberOfWords());

    // Words per minute: the seek bar and its label.
    view.binding.wordsPerMinuteSeekBar.setProgress(449);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(450, settings.getWordsPerMinute());
    assertTrue(view.binding.wordsPerMinuteText.getText().toString().contains("450"));

    // Each check box is compared with its value before the click, so the test holds whatever the
    // defaults are.
    boolean spritz = settings.isSpritz();
    view.binding.spritzCheckBox.performClick();
    assertEquals(!spritz, settings.isSpritz());
    boolean loop = settings.isLoop();
    view.binding.loopCheckBox.performClick();
    assertEquals(!loop, settings.isLoop());

    // Start is enabled only with text; the clear icon empties the field.
    view.binding.textInput.setText("Some words");
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(view.binding.startButton.isEnabled());
    // The clear icon is the Material TextInputLayout end icon, found by its library id.
    view.binding.inputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("", view.binding.textInput.getText().toString());
    assertFalse(view.binding.startButton.isEnabled());
  }
}
