/*
 * Small helpers, each a @JvmStatic object method so Java can call it directly, that title an
 * action bar, expose a view's clicks as an Observable and read a screen's home-as-up settings.
 */
package uikit

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.app.ActionBar
import app.actionsheet.ActivityHelpers
import app.actionsheet.BaseActivity
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable

/** Names an action bar after an item (its file name when given a path). */
object ActionBarExtensions {
  @JvmStatic
  fun setItemName(actionBar: ActionBar, item: Any?) {
    // substringAfterLast keeps the whole string when it holds no '/': "docs/a.txt" becomes
    // "a.txt", "a.txt" stays as it is, and a null item clears the title.
    actionBar.title = item?.toString()?.substringAfterLast('/')
  }
}

object ClickObservables {
  @JvmStatic
  fun clicks(view: View): Observable<Unit> = view.clicks()
}

/** The home-as-up button of a screen. */
object HomeAsUp {
  @JvmStatic
  fun isEnabled(activity: BaseActivity): Boolean = ActivityHelpers.displayHomeAsUp(activity)

  @JvmStatic
  fun icon(activity: BaseActivity): Drawable = ActivityHelpers.homeAsUpIndicator(activity)
}
