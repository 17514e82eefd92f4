package app.ralvilin.backup;

import B2.w_2;

import app.actionsheet.BaseActivity;
import app.actionsheet.ProgressDialog;

import kotlin.Unit;

import com.vanniktech.feature.ralvilin.preferences.RalviLinDeletePreference.DeleteConfirmJob;
import kotlin.jvm.functions.Function0;

public final class DeletePreferenceAction implements Function0 {
  public final BaseActivity scope;

  public DeletePreferenceAction(BaseActivity scope) {
    this.scope = scope;
  }

  @Override
  public final Object invoke() {
    int i = ProgressDialog.DEFAULT_STYLE;
    BaseActivity basePreference = this.scope;
    // The progress dialog is shown before the job starts, and that same dialog is handed to
    // DeleteConfirmJob together with the activity.
    ProgressDialog progressDialog = ProgressDialog.ProgressDialogFactory.show(basePreference);
    B2.e_2.h(
        w_2.m(basePreference),
        null,
        null,
        new DeleteConfirmJob(basePreference, progressDialog, null),
        3);
    return Unit.INSTANCE;
  }
}
