package com.vanniktech.feature

import android.content.Context
import app.actionsheet.BaseActivity
import app.util.AppWindowUtils
import app.util.Logger

/** The app's dependencies, looked up from any context. */
val Context.packageInfoCompat: Logger get() = Logger.get(this)

/** Colors the system bars of this screen from the current theme. */
fun BaseActivity.applySystemWindowInsets() = AppWindowUtils.applySystemBars(this, null, 0)
