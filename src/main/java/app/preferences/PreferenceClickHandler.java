package app.preferences;

import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;
import app.actionsheet.ProgressDialog;
import app.common.RxUtils;
import app.purchase.ConsumerAdapter;
import app.purchase.DelegatingCallback;
import app.purchase.DialogActionFunction;
import app.purchase.ResultHandler;
import app.ralvilin.backup.RalviLinExportTask;

import android.content.Context;
import android.os.Build;

import androidx.preference.Preference;

import com.vanniktech.feature.preferences.ReminderTimePreference;
import com.vanniktech.feature.preferences.VanniktechPreference;
import com.vanniktech.feature.ralvilin.preferences.RalviLinExportPreference;

/**
 * One click handler for two preferences, fixed by the constructor used: kind 0 for the reminder
 * time, 1 for the speed reading export.
 */
public final class PreferenceClickHandler implements Preference.c_2 {
    public final int kind;
    public final Context context;
    public final VanniktechPreference preference;

    public PreferenceClickHandler(Context context, ReminderTimePreference preference) {
        this.kind = 0;
        this.context = context;
        this.preference = preference;
    }

    public PreferenceClickHandler(RalviLinExportPreference preference, Context context) {
        this.kind = 1;
        this.preference = preference;
        this.context = context;
    }

    @Override
    public void a(Preference it) {
        Context context = this.context;
        VanniktechPreference preference = this.preference;
        // Any kind other than 0 takes the export branch and casts the preference to
        // RalviLinExportPreference.
        switch (this.kind) {
            case 0: {
                BaseActivity activity = ContextUtilsKt.findActivity(context);
                B6.d_2 permissions = B6.d_2.a(activity);
                int sdkInt = Build.VERSION.SDK_INT;
                ReminderTimePreference reminderPreference = (ReminderTimePreference) preference;
                // Below API 33 the time picker opens straight away, with no permission request.
                if (sdkInt >= 33) {
                    // Notifications need a runtime permission before the time picker is shown.
                    String[] requested = {"android.permission.POST_NOTIFICATIONS"};
                    Object trigger = B6.d_2.c;
                    A7.p_2 triggerObservable = n7.e_2.e(trigger);
                    String permission = requested[0];
                    n7.e_2 merged = n7.e_2.f(triggerObservable, !permissions.b.containsKey(permission) ? A7.j_2.D : n7.e_2.e(trigger));
                    B6.c_2 request = new B6.c_2();
                    request.E = permissions;
                    request.D = requested;
                    n7.e_2 results = merged.d(request, Integer.MAX_VALUE);
                    e4.b_2.h(results, "source is null");
                    A7.i_2 firstResult = new A7.i_2<>(results);
                    p7.b_2 mainThread = p7.a_2.a();
                    // The callback opens the picker only on a grant; any other result leaves the
                    // screen unchanged.
                    w7.e_2 subscription = RxUtils.subscribe(new B7.j_2<>(firstResult, mainThread), new NotificationPermissionCallback(reminderPreference, activity));
                    // Held in the preference's disposables so the pending request is disposed
                    // along with them.
                    RxUtils.addTo(reminderPreference.disposables, subscription);
                } else {
                    reminderPreference.showTimePicker(activity);
                }
                return;
            }
            default: {
                VanniktechPreference exportPreference = (RalviLinExportPreference) preference;
                BaseActivity activity = ContextUtilsKt.findActivity(context);
                int dialogFlags = ProgressDialog.DEFAULT_FLAGS;
                // The progress dialog is shown before the export is subscribed, and the same
                // dialog is handed to the success handler.
                ProgressDialog progressDialog = ProgressDialog.Companion.show(activity);
                RalviLinExportTask task = new RalviLinExportTask(activity);
                B7.m_2 exportTaskInBackground = new B7.f_2<>(task).e(H7.a_2.b);
                p7.b_2 mainThread = p7.a_2.a();
                n7.j_2 exportOnMainThread = new B7.j_2<>(exportTaskInBackground, mainThread);
                DialogActionFunction onExported = new DialogActionFunction(progressDialog, 1, activity);
                ConsumerAdapter onSuccess = new ConsumerAdapter(4, onExported);
                ResultHandler errorHandler = new ResultHandler(3, activity);
                DelegatingCallback onError = new DelegatingCallback(4, errorHandler);
                w7.e_2 observer = new w7.e_2<>(onSuccess, onError);
                // Subscribing here starts the export; success and failure each reach their own
                // handler.
                exportOnMainThread.a(observer);
                // The observer joins the preference's disposables only after subscribing, so the
                // running export is disposed along with them.
                RxUtils.addTo(exportPreference.disposables, observer);
                return;
            }
        }
    }
}
