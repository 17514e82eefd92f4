package widgets

import android.widget.EditText

object EditTexts {
  /** Sets the text and puts the cursor at its end. */
  @JvmStatic
  fun setContent(editText: EditText, text: String) {
    editText.setText(text)
    editText.setSelection(text.length)
  }
}
