/*
 * Shows a progress dialog over the activity, then starts DeleteConfirmJob as a coroutine in the
 * activity's lifecycle scope, handing it both the activity and that dialog.
 */
package app.ralvilin.backup;

import app.actionsheet.BaseActivity;
import app.actionsheet.ProgressDialog;

import kotlin.Unit;

import com.vanniktech.feature.ralvilin.preferences.RalviLinDeletePreference.DeleteConfirmJob;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class DeletePreferenceAction implements Function0 {
  public final BaseActivity scope;

  public DeletePreferenceAction(BaseActivity scope) {
    this.scope = scope;
  }

  @Override
  public final Object invoke() {
    BaseActivity basePreference = this.scope;
    // The dialog is shown before the launch, so it is already on screen when the job receives it.
    ProgressDialog progressDialog = ProgressDialog.ProgressDialogFactory.show(basePreference);
    // Because the coroutine runs in the activity's lifecycle scope, it is cancelled if the
    // activity is destroyed.
    BuildersKt.launch(
        LifecycleOwnerKt.getLifecycleScope(basePreference),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        new DeleteConfirmJob(basePreference, progressDialog, null));
    return Unit.INSTANCE;
  }
}
