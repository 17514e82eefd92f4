@file:JvmName("ViewClicks")

package app.actionsheet

import android.content.Context
import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable

/** The clicks on a view. */
fun clicks(view: View): Observable<Unit> = view.clicks()

/** The BaseActivity of this context (ContextUtilsKt.findActivity). */
fun Context.findActivity(): BaseActivity = ContextUtilsKt.findActivity(this)
