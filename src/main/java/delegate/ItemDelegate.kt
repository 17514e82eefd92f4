/*
 * Keeps the parts of one adapterdelegates4 DSL row type untyped so they can be passed around, and
 * turns them into an AdapterDelegate when the list adapter is built.
 */
package delegate

import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate

/**
 * One row type of a list: its layout, which items it shows, the set-up of a row (an
 * adapterdelegates4 DSL block run on each new AdapterDelegateViewHolder) and the inflater.
 */
class ItemDelegate<T>(
  private val layout: Int,
  private val on: (T, List<T>, Int) -> Boolean,
  private val block: Function1<*, *>,
  private val layoutInflater: (ViewGroup, Int) -> View,
) {
  /**
   * Both type arguments are Any, so the casts only erase T. An on or block written for another
   * item type fails with ClassCastException only when it runs on an item.
   */
  @Suppress("UNCHECKED_CAST")
  fun toAdapterDelegate(): AdapterDelegate<List<T>> = adapterDelegate<Any, Any>(
    layout,
    on as (Any, List<Any>, Int) -> Boolean,
    layoutInflater,
    block as AdapterDelegateViewHolder<Any>.() -> Unit,
  ) as AdapterDelegate<List<T>>
}
