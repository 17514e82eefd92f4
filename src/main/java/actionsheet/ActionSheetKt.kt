/*
 * Gives Kotlin callers receiver-style access to static helpers in app.actionsheet. Each extension
 * function passes its receiver as the first argument of a ContextUtilsKt or ActivityHelpers method
 * and returns that method's result unchanged. The functions hold no state of their own.
 */
package actionsheet

import android.content.Context
import android.net.Uri
import app.actionsheet.ActivityHelpers
import app.actionsheet.AnimationType
import app.actionsheet.BaseActivity
import app.actionsheet.ContextUtilsKt
import java.io.File

// Kotlin names of the app.actionsheet helpers (ContextUtilsKt, ActivityHelpers).

fun Context.showToastResource(resId: Int) = ContextUtilsKt.showToastResource(this, resId)

/** A content URI (FileProvider) for a file of the app. */
fun Context.toFileUri(file: File): Uri = ContextUtilsKt.toFileUri(this, file)

fun BaseActivity.applyActivityTransition(type: AnimationType) = ActivityHelpers.applyActivityTransition(this, type)

/** Shows a themed dialog with a positive and a negative button. */
fun BaseActivity.showAlertDialog(
  title: String,
  message: String,
  positiveButton: String,
  negativeButton: String,
  onPositive: () -> Unit,
  onNegative: () -> Unit,
) {
  // Both callbacks are forwarded exactly as given; which one runs depends on the button
  // ActivityHelpers wires it to.
  ActivityHelpers.showAlertDialog(this, title, message, positiveButton, negativeButton, onPositive, onNegative)
}
