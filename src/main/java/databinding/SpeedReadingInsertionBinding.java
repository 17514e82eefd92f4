/*
 * Collects the eleven views of the insertion page, where the text to read is typed or added from a
 * file or link and the reading settings are chosen. inflate merges the layout into the given
 * parent and binds that parent, so all views are its descendants and getRoot returns it. bind
 * requires every view: the binding exists only when all are found, and otherwise it throws with
 * the first missing id. The fields are fixed once bound, so callers read them directly; for
 * example, InsertionFunction reads textInput.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.vanniktech.feature.ralvilin.R;

/**
 * View binding of layout/speed_reading_insertion.xml (a merge layout inflated into the insertion
 * page).
 */
public final class SpeedReadingInsertionBinding implements ViewBinding {
  private final ViewGroup rootView;
  public final TextView addFile;
  public final TextView addLink;
  public final com.vanniktech.ui.Button startButton;
  public final SeekBar numberOfWordsSeekBar;
  public final TextView numberOfWordsText;
  public final TextInputLayout inputLayout;
  public final SeekBar wordsPerMinuteSeekBar;
  public final TextView wordsPerMinuteText;
  public final CheckBox loopCheckBox;
  public final CheckBox spritzCheckBox;
  public final android.widget.EditText textInput;

  /**
   * Parameters are named after the view ids and stored under other names: the view with id
   * speed_reading_century becomes startButton, speed_reading_count becomes numberOfWordsSeekBar,
   * speed_reading_insertion_count becomes wordsPerMinuteSeekBar, and their _text views become the
   * matching text fields.
   */
  private SpeedReadingInsertionBinding(ViewGroup rootView, TextView addFile, TextView addLink, com.vanniktech.ui.Button century, SeekBar count, TextView countText, TextInputLayout inputLayout, SeekBar insertionCount, TextView insertionCountText, CheckBox loop, CheckBox spritz, android.widget.EditText text) {
    this.rootView = rootView;
    this.addFile = addFile;
    this.addLink = addLink;
    this.startButton = century;
    this.numberOfWordsSeekBar = count;
    this.numberOfWordsText = countText;
    this.inputLayout = inputLayout;
    this.wordsPerMinuteSeekBar = insertionCount;
    this.wordsPerMinuteText = insertionCountText;
    this.loopCheckBox = loop;
    this.spritzCheckBox = spritz;
    this.textInput = text;
  }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }

  /**
   * A merge layout has no root of its own, so it must be inflated into an existing parent; a null
   * parent fails here, before any inflation.
   */
  public static SpeedReadingInsertionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.speed_reading_insertion, parent);
    return bind(parent);
  }

  public static SpeedReadingInsertionBinding bind(View rootView) {
    // Lookups run in id order and stop at the first absent view. id always holds the id of the
    // current lookup, so the exception message names exactly the missing view; for example, it
    // names speed_reading_loop when the loop check box is absent.
    int id = R.id.speed_reading_add_file;
    missingId: {
      TextView addFile = ViewBindings.findChildViewById(rootView, id);
      if (addFile == null) break missingId;
      id = R.id.speed_reading_add_link;
      TextView addLink = ViewBindings.findChildViewById(rootView, id);
      if (addLink == null) break missingId;
      id = R.id.speed_reading_century;
      com.vanniktech.ui.Button century = ViewBindings.findChildViewById(rootView, id);
      if (century == null) break missingId;
      id = R.id.speed_reading_count;
      SeekBar count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) break missingId;
      id = R.id.speed_reading_count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) break missingId;
      id = R.id.speed_reading_input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) break missingId;
      id = R.id.speed_reading_insertion_count;
      SeekBar insertionCount = ViewBindings.findChildViewById(rootView, id);
      if (insertionCount == null) break missingId;
      id = R.id.speed_reading_insertion_count_text;
      TextView insertionCountText = ViewBindings.findChildViewById(rootView, id);
      if (insertionCountText == null) break missingId;
      id = R.id.speed_reading_loop;
      CheckBox loop = ViewBindings.findChildViewById(rootView, id);
      if (loop == null) break missingId;
      id = R.id.speed_reading_spritz;
      CheckBox spritz = ViewBindings.findChildViewById(rootView, id);
      if (spritz == null) break missingId;
      id = R.id.speed_reading_text;
      android.widget.EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) break missingId;
      // The cast needs the bound root to be a ViewGroup, which inflate ensures by passing parent.
      return new SpeedReadingInsertionBinding((ViewGroup) rootView, addFile, addLink, century, count, countText, inputLayout, insertionCount, insertionCountText, loop, spritz, text);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
