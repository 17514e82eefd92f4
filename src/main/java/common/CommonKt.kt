/*
 * Kotlin shorthands over the app's Java helpers and RxBinding, used by screens to find their
 * activity, show dialogs and read view events. debounceClicks lets the first click through and
 * then ignores clicks for 300 ms: taps at 0, 200 and 350 ms give two events, at 0 and 350.
 * editorActions consumes every editor action, because its handled predicate always returns true,
 * so the keyboard's own handling of Done does not run.
 */
package common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.text.InputType
import android.view.View
import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import app.actionsheet.ActivityHelpers
import app.actionsheet.BaseActivity
import app.actionsheet.ContextUtilsKt
import app.actionsheet.DisplayNames
import app.actionsheet.ThemeUpdater
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/** The BaseActivity this context belongs to (throws when there is none). */
fun Context.findActivity(): BaseActivity = ContextUtilsKt.findActivity(this)

/** The display name of a content URI, or null. */
fun ContentResolver.queryDisplayName(uri: Uri): String? = DisplayNames.queryDisplayName(this, uri)

/** Shows a themed alert with one button; without a button text the default "ok" is used. */
fun BaseActivity.showAlert(title: String, message: String, positiveButton: String? = null) {
  // Both flag sets share 8 through 128, and only the case without a button text adds 4. The five
  // null arguments are passed unset.
  ActivityHelpers.showAlert(this, title, message, positiveButton, null, null, null, null, null, if (positiveButton == null) 4 or 8 or 16 or 32 or 64 or 128 else 8 or 16 or 32 or 64 or 128)
}

/** Clicks on this view, a second click within 300 ms of the first one dropped. */
fun View.debounceClicks(): Observable<Unit> = clicks().throttleFirst(300L, TimeUnit.MILLISECONDS)

/** Makes the view visible when the animation starts; the mirror of HideOnAnimationEndListener. */
class ShowOnAnimationEndListener(private val view: View) : AnimatorListenerAdapter() {
  // Visibility is set both when the animation starts and when it ends, so the view is visible
  // throughout and stays visible afterwards.
  override fun onAnimationStart(animation: Animator) {
    view.visibility = View.VISIBLE
  }

  override fun onAnimationEnd(animation: Animator) {
    view.visibility = View.VISIBLE
  }
}

/** Asks for a text size (a number in sp) and hands the entered text to onTextSize. */
fun showTextSizeDialog(context: Context, onTextSize: (String) -> Unit) {
  val input = EditText(context)
  // The number type with the decimal flag limits the keyboard to digits and a decimal separator.
  // No range is enforced, and pressing OK on an empty field passes an empty string.
  input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
  // The text is read only when OK is pressed and is passed unparsed. Cancel, given a null
  // listener, only closes the dialog.
  AlertDialog.Builder(context)
    .setTitle(com.vanniktech.feature.ralvilin.R.string.text_size)
    .setView(input)
    .setPositiveButton(com.vanniktech.feature.ralvilin.R.string.ok) { _, _ -> onTextSize(input.text.toString()) }
    .setNegativeButton(com.vanniktech.feature.ralvilin.R.string.cancel, null)
    .show()
}

/** Sets the action bar's title (ThemeUpdater.applyTitle). */
fun ActionBar.applyTitle(title: String) = ThemeUpdater.applyTitle(this, title)

/** The editor actions (such as Done) of a text field. */
fun TextView.editorActions(): Observable<Int> = editorActions { true }

/** The screen's close icon (used as its home-as-up indicator). */
fun BaseActivity.getDialogIcon(): Drawable = ActivityHelpers.getDialogIcon(this)

/** The string resource describing the screen's close button. */
fun BaseActivity.getDialogThemeRes(): Int = ActivityHelpers.getDialogThemeRes(this)
