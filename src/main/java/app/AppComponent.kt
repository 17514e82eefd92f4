package app

import android.content.Context
import app.util.AppConfiguration
import app.util.Logger

/** The app's dependencies (logger, configuration) seen from a context. */
fun Context.appComponent(): Logger = Logger.get(this)

/** The app configuration. */
fun Context.appConfig(): AppConfiguration = Logger.get(this).configuration()
