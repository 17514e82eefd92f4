package com.vanniktech.feature.preferences;

import app.actionsheet.BaseActivity;

import billing.TimeSetCallback;

import app.preferences.DefaultSpacing;
import app.preferences.PreferenceClickHandler;

import time.TimeSetListener;

import app.util.Logger;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;

import j$.time.LocalTime;
import j$.time.format.DateTimeFormatter;
import j$.time.format.FormatStyle;

import r0.s_2;
import kotlin.text.StringsKt;

public final class ReminderTimePreference extends VanniktechPreference {
    public ReminderTimePreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Must match the key ReminderTimeLoader reads from shared preferences.
        F("preferenceReminderTime");
        V = true;
        H(context.getString(2131820951));
        updateSummary(ReminderTimeLoader.load(context));
        I = new PreferenceClickHandler(context, this);
    }

    public static final class ReminderTimeLoader {
        // Reads the stored reminder time, falling back to the default when it is missing or unparsable.
        public static w8.k_2 load(Context context) {
            String string = context.getSharedPreferences(Z0.g.a(context), 0).getString("preferenceReminderTime", null);
            if (string == null || StringsKt.isBlank(string)) {
                return DefaultSpacing.defaultSpacing;
            }
            try {
                // Expects ISO form such as "07:30" or "07:30:00"; "7:30" throws, and the default
                // is returned.
                LocalTime parse = LocalTime.parse(string);
                return new w8.k_2(parse);
            } catch (Throwable throwable) {
                Logger.get(context).logger().error("preferenceReminderTime", "Failed to parse render time", throwable);
                return DefaultSpacing.defaultSpacing;
            }
        }
    }

    public final void showTimePicker(BaseActivity baseActivity) {
        String string = baseActivity.getString(2131820951);
        w8.k_2 reminderTime = ReminderTimeLoader.load(baseActivity);
        TimeSetCallback callback = new TimeSetCallback(1, this);
        LocalTime localTime = reminderTime.D;
        // Opens at the stored hour and minute, or at the default when nothing valid is stored. 12-
        // or 24-hour mode follows the device setting.
        TimePickerDialog timePickerDialog = new TimePickerDialog(baseActivity, 2131886868, new TimeSetListener(callback), localTime.getHour(), localTime.getMinute(), DateFormat.is24HourFormat(baseActivity));
        timePickerDialog.setTitle(string);
        timePickerDialog.show();
    }

    public final void updateSummary(w8.k_2 localTime) {
        String summary;
        Context context = this.D;
        if (new s_2(context).a()) {
            // SHORT style depends on the locale: 14:05 shows as "2:05 PM" in US English and
            // "14:05" in German.
            DateTimeFormatter ofLocalizedTime = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
            summary = localTime.D.format(ofLocalizedTime);
        } else {
            // Otherwise the summary is a literal slash, whatever time was passed in.
            summary = "/";
        }
       G(summary);
    }
}
