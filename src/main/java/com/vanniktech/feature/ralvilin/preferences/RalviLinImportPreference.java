/*
 * Backup import preference. When the settings activity reports a result, onActivityResult starts
 * an import from the chosen Uri. The import runs as an RxJava Single while a progress dialog is
 * shown. The returned Disposable lets the caller dispose the subscription.
 */
package com.vanniktech.feature.ralvilin.preferences;

import io.reactivex.rxjava3.core.Single;
import app.purchase.ListenerAdapter;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import app.actionsheet.ProgressDialog;
import app.actionsheet.ResultConsumer;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import com.vanniktech.feature.preferences.VanniktechPreference;
import com.vanniktech.speedreading.RalviLinSettingsActivity;

import app.preferences.RalviLinResultHandler;
import app.preferences.ContextClickListener;

import app.ralvilin.RalviLinDependencies;
import app.ralvilin.UnlimitedProductsKt;

import app.ralvilin.backup.ImportResultHandler;
import app.ralvilin.backup.RalviLinImportTask;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class RalviLinImportPreference extends VanniktechPreference implements RalviLinResultHandler {

    public RalviLinImportPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setKey("RalviLinImport");
        setPersistent(false);
        setTitle(context.getString(R.string.backup_import));
        setOnPreferenceClickListener(new ContextClickListener(context, 1));
    }

    @Override
    public final Disposable onActivityResult(RalviLinSettingsActivity activity, int requestCode, int resultCode, Intent intent) {
        // A null intent is treated the same as an intent without data.
        Uri data = intent != null ? intent.getData() : null;
        // The import runs only for request code 631 with RESULT_OK and non-null data. Every
        // other result returns an observer wrapping an empty action, so the caller never receives
        // null.
        if (requestCode != 631 || resultCode != Activity.RESULT_OK || data == null) {
            Runnable emptyAction = Functions.EMPTY_RUNNABLE;
            return Disposable.fromRunnable(emptyAction);
        }

        // The dialog is shown on the calling thread before any work starts, and both the success
        // handler and the error handler are given it.
        ProgressDialog progressDialog = ProgressDialog.ProgressDialogFactory.show(activity);
        RalviLinDependencies dependencies = UnlimitedProductsKt.settingsFrom(activity);
        RalviLinImportTask importTask = new RalviLinImportTask(activity, data, dependencies);
        // The import task is wrapped in a single and subscribed on the IO scheduler. Its result is
        // delivered on the scheduler held in mainThread.
        Single single = Single.fromCallable(importTask).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Single observed = new SingleObserveOn<>(single, mainThread);
        ImportResultHandler resultHandler = new ImportResultHandler(activity, dependencies, progressDialog);
        ResultConsumer resultConsumer = new ResultConsumer(resultHandler);
        app.purchase.ImportResultHandler errorHandler = new app.purchase.ImportResultHandler(progressDialog, activity, dependencies, 1);
        ListenerAdapter errorConsumer = new ListenerAdapter(errorHandler);
        // Success goes through ResultConsumer to ImportResultHandler, and errors go through
        // ListenerAdapter to the app.purchase ImportResultHandler. The task does not run until
        // subscribe is called on the next line.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(resultConsumer, errorConsumer);
        observed.subscribe(observer);
        // The observer itself is the returned Disposable, so the caller can dispose the whole
        // chain through it.
        return observer;
    }
}
