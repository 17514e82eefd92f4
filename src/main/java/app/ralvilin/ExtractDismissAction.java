/*
 * Dismisses the given progress dialog, then starts an OpenEditorContinuation in the activity's
 * lifecycle scope with the dependencies, file extraction and extracted text it was built with.
 */
package app.ralvilin;

import app.actionsheet.BaseActivity;
import app.actionsheet.ProgressDialog;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class ExtractDismissAction implements Function0 {
   public final BaseActivity activity;
   public final RalviLinDependencies dependencies;
   public final RalviLinExtractedText extractedText;
   public final RalviLinFileExtraction fileExtraction;
   public final ProgressDialog progressDialog;

   public ExtractDismissAction(ProgressDialog progressDialog, BaseActivity baseActivity, RalviLinDependencies ralviLinDependencies, RalviLinFileExtraction ralviLinFileExtraction, RalviLinExtractedText ralviLinExtractedText) {
      this.progressDialog = progressDialog;
      this.activity = baseActivity;
      this.dependencies = ralviLinDependencies;
      this.fileExtraction = ralviLinFileExtraction;
      this.extractedText = ralviLinExtractedText;
   }

   @Override
   public final Object invoke() {
      // The dialog is dismissed first, on the calling thread, before the coroutine is launched.
      this.progressDialog.dismiss();
      BaseActivity baseActivity = this.activity;
      // Launching in the lifecycle scope ties the coroutine to the activity, so it is cancelled
      // once that lifecycle is destroyed. launch returns at once, and the editor work runs after
      // invoke has returned.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(baseActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenEditorContinuation(this.dependencies, this.fileExtraction, this.extractedText, baseActivity, null));
      // Unlike the other Function0 actions here, this one returns a Disposable built from Functions.EMPTY_RUNNABLE
      // instead of Unit.
      Runnable action = Functions.EMPTY_RUNNABLE;
      return Disposable.fromRunnable(action);
   }
}
