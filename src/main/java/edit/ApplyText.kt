/*
 * Kotlin form of EditTexts.setTextAtEnd; here the cursor index comes from the string given, not
 * from the field.
 */
package edit

import android.widget.EditText

/** Sets the text and puts the cursor at its end. */
fun EditText.applyText(text: String) {
  setText(text)
  setSelection(text.length)
}
