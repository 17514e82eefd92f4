package core

import android.content.Intent
import app.actionsheet.BaseActivity
import app.util.AppWindowUtils

/** Colors the status and navigation bars of a screen without a bottom navigation. */
fun BaseActivity.applySystemBars() = AppWindowUtils.applySystemBars(this, null, 3)

/** The string extra, or null. */
fun Intent.getIntentExtra(name: String): String? = AppWindowUtils.getIntentExtra(this, name)
