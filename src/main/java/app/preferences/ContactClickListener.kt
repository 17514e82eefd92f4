/*
 * Handles a click on a contact preference by composing a support email. It gathers
 * battery-optimization and notification state, device, locale and timezone details and an
 * installation id into the body. It attaches the non-empty log files found through the file
 * logging tree and sends everything through the activity. The click handler reads owner as a
 * Context; c logs a failure and invokes owner as an OpenSettingsAction when one is present.
 */
package app.preferences

import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import androidx.preference.Preference
import app.actionsheet.BaseActivity
import app.actionsheet.sendEmail
import app.actionsheet.toFileUri
import app.ralvilin.actions.OpenSettingsAction
import app.util.AppConfiguration
import app.util.Logger
import com.vanniktech.feature.preferences.ContactPreference
import logging.FileLoggingTree
import java.io.File
import java.util.Locale
import java.util.TimeZone

class ContactClickListener : Preference.OnPreferenceClickListener {
    val app: BaseActivity
    val owner: Any?

    constructor(app: BaseActivity, openSettingsAction: OpenSettingsAction?) {
        this.app = app
        owner = openSettingsAction
    }

    constructor(
            owner: Context,
            app: BaseActivity,
            configuration: AppConfiguration,
            preference: ContactPreference
    ) {
        this.owner = owner
        this.app = app
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val context = owner as Context
        val powerManager = context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(context.packageName)
        val installationId = Logger.get(app).settings.uuid
        val extraLogs = emptyList<String>()
        // Each entry becomes a line after a dashed separator at the end of the body; takeIf turns
        // an empty list into null so that no separator is added.
        val customLogs = (listOf(
                "isIgnoringBatteryOptimizations=$isIgnoringBatteryOptimizations",
                "areNotificationsEnabled=${NotificationManagerCompat.from(context).areNotificationsEnabled()}"
        ) + extraLogs).takeIf {
            it.isNotEmpty()
        }
        // The joined extraLogs are placed ahead of the device block in the body.
        val header = extraLogs.joinToString("\n") { it }

        val sdkInt = Build.VERSION.SDK_INT
        val androidInfo = """
Android Version: ${Build.VERSION.RELEASE} ($sdkInt)
Device: ${Build.MODEL} (${Build.MANUFACTURER}/${Build.BRAND})
""".trimIndent()
        val locale = Locale.getDefault().toString()
        // LocaleList needs API 24 (N); older releases report only the single default locale.
        val locales = if (sdkInt >= Build.VERSION_CODES.N) {
            val localeList = LocaleList.getDefault()
            (0 until localeList.size()).map { localeList.get(it) }
        } else {
            listOf(Locale.getDefault())
        }
        val localesText = locales.map { it.toString() }.joinToString()
        val timezone = TimeZone.getDefault().id
        // trimMargin strips everything up to each '|', so this block starts with three empty lines
        // and then a dashed separator.
        val deviceInfo = """
      |
      |
      |
      |----------------
      |$installationId
      |com.example.ralvilin (1.15.4)
      |$androidInfo
      |Locale: $locale
      |Locales: $localesText
      |Timezone: $timezone
""".trimMargin()
        val logs = customLogs?.joinToString("\n", prefix = "\n----------------\n")

        val body = header + deviceInfo + (logs ?: "")

        // The logging tree is obtained by a custom service name through the application context's
        // getSystemService.
        val fileLoggingTree = app.applicationContext.getSystemService("system-service-file-logging-tree") as FileLoggingTree
        // "%g" in the pattern is replaced by the file index, otherwise the index is appended.
        val logFiles = (0 until fileLoggingTree.fileCount)
                .map {
                    val pattern = fileLoggingTree.filePattern
                    // With pattern log-%g.txt and index 1 the file is log-1.txt; with pattern
                    // app.log it is app.log.1.
                    File(if (!pattern.contains("%g")) "$pattern.$it" else pattern.replace("%g", it.toString()))
                }
                .filter { it.exists() && it.length() > 0L }
                .map { app.toFileUri(it) }

        app.sendEmail("Contact", body, logFiles + emptyList())
        // Returning true marks the click as handled.
        return true
    }

    fun c(e: Exception) {
        // The failure is logged under the tag "Rating" before the optional stored action runs.
        Logger.get(app).logger().log("Rating", "Failed to start", e)
        (owner as OpenSettingsAction?)?.invoke()
    }
}
