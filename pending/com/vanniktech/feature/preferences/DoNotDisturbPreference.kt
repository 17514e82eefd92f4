/*
 * A drop-down preference for the do-not-disturb choice whose value lives in the app's
 * PreferencesDoNotDisturb object, not in the framework's own storage. getOptions builds the rows
 * from DoNotDisturbOptions and marks the stored one as selected. handle stores the picked value,
 * saves it and refreshes the summary. Before that, it opens the notification-policy access screen
 * if access is missing.
 */
package com.vanniktech.feature.preferences

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import com.vanniktech.feature.PreferencesDoNotDisturb
import app.appComponent
import app.actionsheet.BottomSheetAction
import core.Orientation
import common.findActivity
import dialogs.getDialogText

class DoNotDisturbPreference(
  context: Context,
  attrs: AttributeSet?
) : VanniktechDropDownPreference<DoNotDisturbAction>(context, attrs) {

  init {
    key = "preferenceDoNotDisturb"

    // Not persisted by the framework, because reads and writes go through PreferencesDoNotDisturb,
    // as in the summary lookup below and in handle.
    isPersistent = false
    title = context.getString(R.string.doNotDisturbTitle)

    val preferences = context.appComponent().preferences as PreferencesDoNotDisturb
    summary = getDialogText(preferences.doNotDisturb, context)
  }

  override fun handle(action: BottomSheetAction) {
    // Any other action type throws IllegalStateException.
    check(action is DoNotDisturbAction) { "Should never happen." }

    val context = context
    val notificationManager =
      context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Only opens the settings screen; execution continues, so the choice is saved and shown even
    // if access is never granted.
    if (!notificationManager.isNotificationPolicyAccessGranted) {
      val intent = Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS")
      context.findActivity().startActivity(intent)
    }

    (context.appComponent().preferences as PreferencesDoNotDisturb).apply { doNotDisturb = action.doNotDisturb }.save()

    summary = getDialogText(action.doNotDisturb, context)
  }

  override fun getOptions(): ArrayList<DoNotDisturbAction> {
    val doNotDisturb = (context.appComponent().preferences as PreferencesDoNotDisturb).doNotDisturb
    // UNKNOWN is never offered; each remaining value becomes an action flagged selected when it
    // equals the stored setting.
    return DoNotDisturbOptions.VALUES
      .filter { it != DoNotDisturbOptions.UNKNOWN }
      .mapTo(ArrayList()) { DoNotDisturbAction(it, it == doNotDisturb) }
  }

  override fun updateLayout() {
    Orientation.VERTICAL
  }
}
