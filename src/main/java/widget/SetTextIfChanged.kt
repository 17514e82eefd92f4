/*
 * Because both sides are compared as strings, a change of spans or style alone, with the same
 * characters, is skipped.
 */
package widget

import android.widget.TextView

/** Sets the text only when it differs, so the cursor and listeners are left alone otherwise. */
fun TextView.setTextIfChanged(text: CharSequence?) {
  if (this.text?.toString() != text?.toString()) {
    setText(text)
  }
}
