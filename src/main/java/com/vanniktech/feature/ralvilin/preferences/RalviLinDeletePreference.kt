/*
 * Deletes every stored component from the settings, then dismisses a progress dialog. It can be
 * started two ways: the preference's click listener, whose lambda calls deleteEntries, or
 * DeleteConfirmJob, a suspend function object that runs the same steps.
 */
package com.vanniktech.feature.ralvilin.preferences

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.feature.preferences.VanniktechPreference
import com.vanniktech.feature.ralvilin.R
import app.actionsheet.BaseActivity
import app.actionsheet.ProgressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ralvilin.settingsFrom
import app.ralvilin.deleteAll
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RalviLinDeletePreference(context: Context, attrs: AttributeSet?) : VanniktechPreference(context, attrs) {
    init {
        key = "RalviLinDelete"
        // The preference stores no value of its own when clicked; it only triggers the deletion.
        isPersistent = false
        title = context.getString(R.string.RalviLinStart_DeleteResults)
        setOnPreferenceClickListener(DeleteClickListener(context) { activity, progressDialog -> deleteEntries(activity, progressDialog) })
    }

    /**
     * Components are read on the caller's context and deleted on the IO dispatcher. The dialog is
     * dismissed only after withContext returns to the caller's context.
     */
    private suspend fun deleteEntries(activity: BaseActivity, progressDialog: ProgressDialog) {
        val components = activity.settingsFrom().components
        withContext(Dispatchers.IO) {
            components.deleteAll()
        }
        progressDialog.dismiss()
    }

    /** The deletion as DeletePreferenceAction launches it (with its own progress dialog). */
    class DeleteConfirmJob(
        private val activity: BaseActivity,
        private val progressDialog: ProgressDialog,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * The scope argument is not used; the work matches deleteEntries but uses the activity and
         * dialog given to the constructor.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            val components = activity.settingsFrom().components
            withContext(Dispatchers.IO) {
                components.deleteAll()
            }
            progressDialog.dismiss()
        }
    }
}
