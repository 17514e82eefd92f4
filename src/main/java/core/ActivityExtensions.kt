/*
 * Kotlin one-liners that forward the action bar home indicator, menu coloring and window width
 * lookups to ActivityHelpers and CommonUtils. setTitleText assigns the ActionBar title directly
 * instead of going through ThemeUpdater.
 */
package core

import android.graphics.drawable.Drawable
import android.view.Menu
import androidx.appcompat.app.ActionBar
import app.actionsheet.ActivityHelpers
import app.actionsheet.BaseActivity
import app.actionsheet.CommonUtils

fun ActionBar.setTitleText(text: String) {
  title = text
}

fun BaseActivity.actionBarHomeIndicator(): Drawable = ActivityHelpers.getDialogIcon(this)

fun BaseActivity.actionBarHomeDescription(): Int = ActivityHelpers.getDialogThemeRes(this)

fun updateMenuColors(menu: Menu, activity: BaseActivity) = CommonUtils.updateMenuColors(menu, activity)

val BaseActivity.windowWidth: Int get() = ActivityHelpers.getWindowWidth(this)
