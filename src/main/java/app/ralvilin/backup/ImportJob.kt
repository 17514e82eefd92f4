/*
 * Applies a parsed backup inside a coroutine: the import runs on the IO dispatcher, then the
 * dialog is dismissed and settings are reloaded back on the launching context.
 */
package app.ralvilin.backup

import app.actionsheet.ProgressDialog
import app.ralvilin.RalviLinDependencies
import app.ralvilin.RalviLinExport
import app.ralvilin.RalviLinImportJob
import com.vanniktech.speedreading.RalviLinSettingsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores the texts, special words and settings of a read backup (RalviLinImportJob), dismisses
 * the progress dialog and restarts the app so that every screen shows the imported data.
 */
class ImportJob(
  private val repository: RalviLinDependencies,
  private val export: RalviLinExport,
  private val progressDialog: ProgressDialog,
  private val activity: RalviLinSettingsActivity,
  @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    withContext(Dispatchers.IO) {
      RalviLinImportJob(export, repository.components)()
    }
    // Reached only after the import returns; if it throws, the exception propagates and neither
    // the dismissal nor the reload happens.
    progressDialog.dismiss()
    ReloadSettingsAction(true, activity).invoke()
  }
}
