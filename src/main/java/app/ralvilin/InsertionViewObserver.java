/*
 * Handles one extracted text result. It first bumps an invocation counter in the settings store,
 * then builds the billing-gated feature flow for the unlimited files product and registers it with
 * the view's CompositeDisposable. The flow receives an ExtractDismissAction holding the extracted
 * text and an ActionDispatcher holding the path, plus the progress dialog.
 */
package app.ralvilin;

import app.actionsheet.BaseActivity;
import app.actionsheet.ProgressDialog;
import com.vanniktech.feature.billing.BillingGate;
import com.vanniktech.feature.ralvilin.RalviLinInsertionView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class InsertionViewObserver implements Function1 {
    public final RalviLinInsertionView view;
    public final RalviLinDependencies state;
    public final BaseActivity host;
    public final ProgressDialog callbacks;
    public final RalviLinFileExtraction mode;
    public final okio.Path path;

    public InsertionViewObserver(RalviLinInsertionView view, RalviLinDependencies dependencies, BaseActivity baseActivity, ProgressDialog progressDialog, RalviLinFileExtraction extraction, okio.Path path) {
        this.view = view;
        this.state = dependencies;
        this.host = baseActivity;
        this.callbacks = progressDialog;
        this.mode = extraction;
        this.path = path;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the emitted item is not a RalviLinExtractedText.
        RalviLinExtractedText extractedText = (RalviLinExtractedText) obj;
        CompositeDisposable disposable = this.view.getCompositeDisposable();
        RalviLinDependencies dependencies = this.state;
        RalviLinSettings settings = dependencies.preferencesStore;
        // The counter is incremented before the flow is built; on the next line it is read again
        // rather than reused, and the boolean argument is true once that read exceeds 4.
        settings.setShouldPayForRalviLinFilesInvocations(settings.getShouldPayForRalviLinFilesInvocations2() + 1);
        // The Unit returned below satisfies Function1; callers such as InsertionViewConsumer
        // ignore it.
        RxUtils.add(disposable, BillingGate.createFeatureFlow(this.host, settings.getShouldPayForRalviLinFilesInvocations2() > 4, UnlimitedProductsKt.allProducts, UnlimitedProductsKt.unlimitedFiles, new ExtractDismissAction(this.callbacks, this.host, this.state, this.mode, extractedText), new ActionDispatcher(dependencies, 1, this.path), this.callbacks));
        return Unit.INSTANCE;
    }
}
