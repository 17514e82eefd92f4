package com.vanniktech.feature

import app.actionsheet.BaseActivity
import app.util.AppWindowUtils

/** Colors the system bars of this screen from the current theme. */
fun BaseActivity.applySystemWindowInsets() = AppWindowUtils.applySystemBars(this, null, 0)
