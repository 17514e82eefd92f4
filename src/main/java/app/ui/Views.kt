package app.ui

import android.view.View
import app.actionsheet.ThemeUpdater

/** Shows the view (VISIBLE) or hides it, as ThemeUpdater.setVisible does. */
fun View.setVisible(visible: Boolean) = ThemeUpdater.setVisible(this, visible)
