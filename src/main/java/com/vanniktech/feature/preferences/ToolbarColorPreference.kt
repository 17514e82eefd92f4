/*
 * Lets the user pick the toolbar color from a drop-down list. The current color comes from the
 * application context's ThemeColorProvider, which sets the initial summary and marks the checked
 * option. A chosen color goes to changeToolbarColor together with the activity that hosts the
 * preference. The returned Rx disposable is kept in the preference's disposables.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import app.preferences.ThemeColorProvider
import app.common.ThemeLabels
import app.actionsheet.BottomSheetLayout
import app.rx.RxUtils
import app.theming.ToolbarColor
import app.preferences.ToolbarColorAction
import app.actionsheet.BottomSheetAction
import app.actionsheet.ContextUtilsKt
class ToolbarColorPreference @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : VanniktechDropDownPreference(context, attrs) {

  init {
    key = "ToolbarColorPreference"
    isPersistent = false
    title = context.getString(R.string.title_preference_action_bar_color)
    // The application context must implement ThemeColorProvider, or this cast throws a
    // ClassCastException.
    val themeColor = (getContext().applicationContext as ThemeColorProvider).themeColor()
    summary = ThemeLabels.summary(themeColor, getContext())
  }

  override fun getOptions(): ArrayList<Any> {
    val themeColor = (context.applicationContext as ThemeColorProvider).themeColor()
    // One action per ToolbarColor entry; only the entry identical to the current theme color is
    // checked.
    return ToolbarColor.entries.mapTo(ArrayList(ToolbarColor.entries.size)) { ToolbarColorAction(it, it === themeColor) }
  }

  override fun updateLayout() {
    val orientation = BottomSheetLayout.VERTICAL
  }

  override fun handle(action: BottomSheetAction) {
    // Non-ToolbarColorAction input throws IllegalStateException before any color change starts.
    val toolbarColorAction = when (action) {
      is ToolbarColorAction -> action
      else -> error("Should never happen.")
    }
    val preferenceContext = context
    // The change needs the hosting activity, found from the preference's context, and returns a
    // disposable tracked in disposables.
    val disposable = (preferenceContext.applicationContext as ThemeColorProvider)
      .changeToolbarColor(ContextUtilsKt.findActivity(preferenceContext), toolbarColorAction.toolbarColor)
    RxUtils.add(disposables, disposable)
  }
}
