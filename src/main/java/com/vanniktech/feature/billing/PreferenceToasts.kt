/*
 * Kotlin extension helpers for preferences. Two of them show a short toast using the preference's
 * own context. The += operator adds a subscription to a CompositeDisposable so the bag disposes it
 * later.
 */
package com.vanniktech.feature.billing

import android.widget.Toast
import androidx.preference.Preference
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Shows a short toast with the string resource, in the preference's context. */
internal fun Preference.showToastResource(id: Int) = Toast.makeText(context, id, Toast.LENGTH_SHORT).show()

/** Shows a short toast with the text, in the preference's context. */
internal fun Preference.showToast(text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

/** Adds the disposable to the bag. */
internal operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
  add(disposable)
}
