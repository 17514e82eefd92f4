/*
 * Receives a permission result and, only when it equals GRANTED, shows the reminder time picker on
 * the stored activity; any other result does nothing.
 */
package app.preferences;

import app.actionsheet.BaseActivity;

import com.vanniktech.feature.preferences.ReminderTimePreference;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NotificationPermissionCallback implements Function1 {
    public final BaseActivity activityContext;
    public final ReminderTimePreference preference;

    public NotificationPermissionCallback(ReminderTimePreference preference, BaseActivity activityContext) {
        this.preference = preference;
        this.activityContext = activityContext;
    }

    @Override
    public final Object invoke(Object o) {
        B6.b_2 permissionState = (B6.b_2) o;
        if (permissionState.b() == B6.b_2.a_2.GRANTED) {
            this.preference.showTimePicker(this.activityContext);
        }

        // Unit is returned in both cases, as Kotlin callers of Function1 expect.
        return Unit.INSTANCE;
    }
}
