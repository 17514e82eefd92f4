package app.ralvilin.backup;

import B2.w_2;

import app.actionsheet.ProgressDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.vanniktech.speedreading.RalviLinSettingsActivity;

import app.ralvilin.RalviLinDependencies;
import app.ralvilin.RalviLinExport;

/**
 * Receives the RalviLinExport produced by RalviLinImportTask. It starts ImportJob with the
 * repository, the export, the progress dialog and the activity.
 */
public final class ImportResultHandler implements Function1 {
  public final RalviLinSettingsActivity activity;
  public final RalviLinDependencies repository;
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
    RalviLinExport export = (RalviLinExport) obj;
    B2.e_2.h(
        w_2.m(activity),
        null,
        null,
        new ImportJob(repository, export, scope, activity, null),
        3);
    return Unit.INSTANCE;
  }
}
