/*
 * A non-persisted checkbox preference that takes its checked state from the app settings cast to
 * PreferencesOled and hands changes to CheckboxPreferenceChangeListener. The cast throws
 * ClassCastException if settings is a different type.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.feature.PreferencesOled
import app.appComponent
import core.CheckboxPreferenceChangeListener

class OledPreference @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : VanniktechCheckboxPreference(context, attrs) {
  init {
    key = "preferenceIsOled"

    isPersistent = false
    title = context.getString(R.string.oledTitle)
    isChecked = (context.appComponent().settings as PreferencesOled).isOled
    onPreferenceChangeListener = CheckboxPreferenceChangeListener(context, this)
  }
}
