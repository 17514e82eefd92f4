/*
 * Forms the second step of an import. Once the export has been read, each call hands it to a new
 * coroutine bound to the settings activity's lifecycle, so the work stops if that activity is
 * destroyed.
 */
package app.ralvilin.backup;

import app.actionsheet.ProgressDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.vanniktech.speedreading.RalviLinSettingsActivity;

import app.ralvilin.RalviLinDependencies;
import app.ralvilin.RalviLinExport;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

/**
 * Receives the RalviLinExport produced by RalviLinImportTask. It starts ImportJob with the
 * repository, the export, the progress dialog and the activity.
 */
public final class ImportResultHandler implements Function1 {
  public final RalviLinSettingsActivity activity;
  public final RalviLinDependencies repository;
  /**
   * Holds the progress dialog, which is passed unchanged to ImportJob.
   */
  public final ProgressDialog scope;

  public ImportResultHandler(
      RalviLinSettingsActivity activity,
      RalviLinDependencies repository,
      ProgressDialog scope) {
    this.activity = activity;
    this.repository = repository;
    this.scope = scope;
  }

  @Override
  public final Object invoke(Object obj) {
    // Anything other than a RalviLinExport makes this cast throw ClassCastException.
    RalviLinExport export = (RalviLinExport) obj;
    BuildersKt.launch(
        LifecycleOwnerKt.getLifecycleScope(activity),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        new ImportJob(repository, export, scope, activity, null));
    return Unit.INSTANCE;
  }
}
