package app.preferences

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import app.actionsheet.EdgeToEdgePadding
import app.actionsheet.ScrollBehavior
import app.actionsheet.setEdgeToEdgeStyle
import app.descriptions.getDescription
import app.util.Logger
import app.util.PreferencesDoNotDisturb
import com.vanniktech.feature.preferences.DoNotDisturbMode
import com.vanniktech.feature.preferences.DoNotDisturbPreference

abstract class BasePreferenceFragment : androidx.preference.d_2() {
        val jobs = q7.b_2()

        /**
         * If notification policy access is not granted, the stored do-not-disturb setting is
         * turned off so the summary and setting show OFF.
         */
        final override fun C() {
                f0 = true
                // as? yields null when the key is missing or has another type, and then nothing is
                // reset.
                val doNotDisturbPreference = findPreference<Preference>("preferenceDoNotDisturb") as? DoNotDisturbPreference
                if (doNotDisturbPreference != null) {
                        val notificationManager = doNotDisturbPreference.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        if (!notificationManager.isNotificationPolicyAccessGranted) {
                                val mode = DoNotDisturbMode.OFF
                                (Logger.get(doNotDisturbPreference.context).preferences() as PreferencesDoNotDisturb).disableDoNotDisturb()
                                doNotDisturbPreference.G(mode.getDescription(doNotDisturbPreference.context))
                        }
                }
        }

        companion object {
                @JvmStatic
                fun PreferenceGroup.flattenPreferences(): ArrayList<Preference> {
                        val preferences = ArrayList<Preference>()

                        for (index in 0 until preferenceCount) {
                                val preference = getPreference(index)
                                preferences.add(preference)
                        }

                        return preferences.flatMapTo(ArrayList()) {
                                listOf(it).plus(((it as? PreferenceGroup)?.flattenPreferences() ?: listOf()))
                        }
                }
        }

        final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                view.setEdgeToEdgeStyle(ScrollBehavior.SCROLL_VERTICAL, EdgeToEdgePadding.DEFAULT)
        }

        final override fun z() {
                super.z()
                jobs.d()
        }
}
