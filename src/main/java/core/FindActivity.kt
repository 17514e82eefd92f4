package core

import android.content.Context
import app.actionsheet.BaseActivity
import app.actionsheet.ContextUtilsKt

/** The BaseActivity this context belongs to (throws when there is none). */
fun Context.findActivity(): BaseActivity = ContextUtilsKt.findActivity(this)
