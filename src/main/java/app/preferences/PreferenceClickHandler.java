/*
 * Starts the RalviLin export when its preference is clicked. It shows a progress dialog on the
 * hosting activity and runs RalviLinExportTask on the RxJava io scheduler. The result or error
 * comes back on the Android main thread to the success or error callback, and the subscription is
 * added to the preference's disposables.
 */
package app.preferences;

import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;
import app.actionsheet.ProgressDialog;
import app.rx.RxUtils;
import app.purchase.ConsumerAdapter;
import app.purchase.DelegatingCallback;
import app.purchase.DialogActionFunction;
import app.purchase.ResultHandler;
import app.ralvilin.backup.RalviLinExportTask;

import android.content.Context;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import androidx.preference.Preference;

import com.vanniktech.feature.preferences.VanniktechPreference;
import com.vanniktech.feature.ralvilin.preferences.RalviLinExportPreference;

/**
 * Click handler of the speed reading export (kind 1). Kind 0, the reminder time of another app
 * version (its preference is not in these settings), is left out.
 */
public final class PreferenceClickHandler implements Preference.OnPreferenceClickListener {
    /**
     * The only constructor sets this to 1, so the export branch is always taken.
     */
    public final int kind;
    public final Context context;
    public final VanniktechPreference preference;

    public PreferenceClickHandler(RalviLinExportPreference preference, Context context) {
        this.kind = 1;
        this.preference = preference;
        this.context = context;
    }

    @Override
    public boolean onPreferenceClick(Preference it) {
        Context context = this.context;
        VanniktechPreference preference = this.preference;
        // Any kind other than 0 takes the export branch and casts the preference to
        // RalviLinExportPreference.
        switch (this.kind) {
            default: {
                VanniktechPreference exportPreference = (RalviLinExportPreference) preference;
                BaseActivity activity = ContextUtilsKt.findActivity(context);
                // The dialog is shown before any work starts and is handed to the success callback
                // below.
                ProgressDialog progressDialog = ProgressDialog.Companion.show(activity);
                RalviLinExportTask task = new RalviLinExportTask(activity);
                // fromCallable is lazy: the task runs only on subscribe, and subscribeOn moves its
                // call onto an io thread.
                Single exportTaskInBackground = Single.fromCallable(task).subscribeOn(Schedulers.io());
                Scheduler mainThread = AndroidSchedulers.mainThread();
                // observeOn delivers the outcome on the main thread, where the dialog and the
                // activity can be touched.
                Single exportOnMainThread = exportTaskInBackground.observeOn(mainThread);
                DialogActionFunction onExported = new DialogActionFunction(progressDialog, 1, activity);
                ConsumerAdapter onSuccess = new ConsumerAdapter(4, onExported);
                ResultHandler errorHandler = new ResultHandler(3, activity);
                DelegatingCallback onError = new DelegatingCallback(4, errorHandler);
                // The observer calls exactly one of the two consumers, once.
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                exportOnMainThread.subscribe(observer);
                // The observer is itself a Disposable; adding it to the preference's disposables
                // lets them cancel the pending delivery together.
                RxUtils.addTo(exportPreference.disposables, observer);
                return true;
            }
        }
    }
}
