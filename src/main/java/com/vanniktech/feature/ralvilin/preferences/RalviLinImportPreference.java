package com.vanniktech.feature.ralvilin.preferences;

import app.purchase.ImportErrorHandler;
import app.purchase.ListenerAdapter;

import B7.f_2;
import B7.m_2;

import app.actionsheet.ProgressDialog;
import app.actionsheet.ResultConsumer;

import H7.a_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import com.vanniktech.feature.preferences.VanniktechPreference;
import com.vanniktech.ralvilin.RalviLinSettingsActivity;

import app.preferences.RalviLinResultHandler;
import app.preferences.ContextClickListener;

import app.ralvilin.RalviLinDependencies;
import app.ralvilin.UnlimitedProductsKt;

import app.ralvilin.backup.ImportResultHandler;
import app.ralvilin.backup.RalviLinImportTask;

import n7.j_2;

import w7.e_2;

public final class RalviLinImportPreference extends VanniktechPreference implements RalviLinResultHandler {

    public RalviLinImportPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        F("RalviLinImport");
        V = false;
        H(context.getString(R.string.backup_import));
        I = new ContextClickListener(context, 1);
    }

    @Override
    public final q7.c_2 onActivityResult(RalviLinSettingsActivity activity, int requestCode, int resultCode, Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        // The import runs only for request code 631 with result code -1 and non-null data. Every
        // other result returns an observer wrapping an empty action, so the caller never receives
        // null.
        if (requestCode != 631 || resultCode != -1 || data == null) {
            u7.a_2.e_2 emptyAction = u7.a_2.b;
            return new q7.e_2(emptyAction);
        }
        int defaultValue = ProgressDialog.DEFAULT;
        // The same progress dialog is passed to both the success handler and the error handler.
        ProgressDialog progressDialog = ProgressDialog.ProgressDialogFactory.show(activity);
        RalviLinDependencies dependencies = UnlimitedProductsKt.settingsFrom(activity);
        RalviLinImportTask importTask = new RalviLinImportTask(activity, data, dependencies);
        // The import task is wrapped in a single and given scheduler a_2.b. Its result is
        // delivered on the scheduler held in mainThread.
        m_2 single = new f_2<>(importTask).e(a_2.b);
        p7.b_2 mainThread = p7.a_2.a();
        j_2 observed = new B7.j_2<>(single, mainThread);
        ImportResultHandler resultHandler = new ImportResultHandler(activity, dependencies, progressDialog);
        ResultConsumer resultConsumer = new ResultConsumer(resultHandler);
        ImportErrorHandler errorHandler = new ImportErrorHandler(progressDialog, activity, dependencies, 1);
        ListenerAdapter errorConsumer = new ListenerAdapter(errorHandler);
        e_2 observer = new e_2<>(resultConsumer, errorConsumer);
        // Subscription starts the import before returning. The observer is returned so the caller
        // can keep hold of the running work.
        observed.a(observer);
        return observer;
    }
}
