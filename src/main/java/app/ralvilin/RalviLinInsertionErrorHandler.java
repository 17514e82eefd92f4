/*
 * Handles a read failure during an insertion as a one-argument callback that receives the
 * Throwable. It first removes its own pending request from the dependencies' request collection,
 * then shows a read error built from the stored dialog, session, activity, view, source Uri and
 * that error.
 */
package app.ralvilin;

import android.net.Uri;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RalviLinInsertionErrorHandler implements Function1 {
    public final RalviLinDependencies repository;
    public final okio.Path request;
    public final app.actionsheet.ProgressDialog insertionTarget;
    public final RalviLinFileExtraction session;
    public final app.actionsheet.BaseActivity host;
    public final RalviLinInsertionView insertionView;
    public final Uri sourceUri;

    public RalviLinInsertionErrorHandler(RalviLinDependencies repository, okio.Path request, app.actionsheet.ProgressDialog insertionTarget, RalviLinFileExtraction session, app.actionsheet.BaseActivity host, RalviLinInsertionView insertionView, Uri sourceUri) {
        this.repository = repository;
        this.request = request;
        this.insertionTarget = insertionTarget;
        this.session = session;
        this.host = host;
        this.insertionView = insertionView;
        this.sourceUri = sourceUri;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        // The request leaves the collection before the error is shown, so it is gone even if
        // showing the error throws.
        this.repository.requests.remove(this.request);
        RalviLinInsertionView.showReadError(this.insertionTarget, this.session, this.host, this.insertionView, this.sourceUri, error);
        // Function1 must return a value, so Unit stands in for "no result".
        return Unit.INSTANCE;
    }
}
