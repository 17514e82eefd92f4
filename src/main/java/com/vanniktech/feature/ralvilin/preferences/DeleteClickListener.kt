/*
 * Asks for confirmation before deleting. The alert's positive action shows a progress dialog, then
 * starts onConfirmed as a coroutine tied to the activity's lifecycle.
 */
package com.vanniktech.feature.ralvilin.preferences

import android.content.Context
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import app.actionsheet.ActivityHelpers
import app.actionsheet.BaseActivity
import app.actionsheet.ContextUtilsKt
import app.actionsheet.ProgressDialog
import com.vanniktech.feature.ralvilin.R
import kotlinx.coroutines.launch

/**
 * Click on the delete row: asks for confirmation, then shows a progress dialog and runs onConfirmed
 * in the activity's scope (onConfirmed dismisses the dialog).
 */
class DeleteClickListener(
  private val context: Context,
  private val onConfirmed: suspend (BaseActivity, ProgressDialog) -> Unit,
) : Preference.OnPreferenceClickListener {
  override fun onPreferenceClick(preference: Preference): Boolean {
    val activity = ContextUtilsKt.findActivity(context)
    // The last lambda is the cancel action and does nothing beyond the dialog closing.
    ActivityHelpers.showAlertDialog(
      activity,
      activity.getString(R.string.RalviLinStart_DeleteResults),
      activity.getString(R.string.speed_reading_delete_all_message),
      activity.getString(R.string.delete),
      activity.getString(R.string.cancel),
      {
        // The progress dialog is up before the coroutine starts, so it covers the whole time
        // onConfirmed runs.
        val progressDialog = ProgressDialog.show(activity)
        // lifecycleScope cancels onConfirmed if the activity is destroyed first.
        activity.lifecycleScope.launch { onConfirmed(activity, progressDialog) }
        Unit
      },
      { Unit },
    )
    // Returning true marks the click as handled.
    return true
  }
}
