/*
 * Lets the user pick a font size from a drop-down list, reading the current size from the
 * application context, which must be a FontSizePreferenceProvider. Options mark the current size
 * as checked. A chosen size is stored through the preference's own persistString as its value
 * string, and the summary is updated.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import helpers.FontSizeTexts
import prefs.FontSize
import app.preferences.FontSizeAction
import prefs.FontSizePreferenceProvider
import app.actionsheet.BottomSheetLayout
import app.actionsheet.BottomSheetAction

class VanniktechFontSizePreference(
  context: Context,
  attrs: AttributeSet?
) : VanniktechDropDownPreference(context, attrs) {

  init {
    val fontSize = (getContext().applicationContext as FontSizePreferenceProvider).fontSizePreference()
    summary = FontSizeTexts.summary(fontSize, getContext())
  }

  override fun getOptions(): ArrayList<Any> {
    val checkedSize = (context.applicationContext as FontSizePreferenceProvider).fontSizePreference()
    // One action per FontSize entry; the one identical to the current size is checked.
    return FontSize.entries.mapTo(ArrayList(FontSize.entries.size)) { FontSizeAction(it, it === checkedSize) }
  }

  override fun updateLayout() {
    val orientation = BottomSheetLayout.VERTICAL
  }

  override fun handle(action: BottomSheetAction) {
    val fontSize = when (action) {
      is FontSizeAction -> action.fontSizePreference
      else -> error("Should never happen.")
    }
    // Stores the string value of the size, not the enum itself.
    persistString(fontSize.value)
    summary = FontSizeTexts.summary(fontSize, context)
  }
}
