/*
 * Wraps one ItemDelegate as the only adapter delegate; setting items stores the list first, then
 * redraws every row from it.
 */
package adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import delegate.ItemDelegate

/** A list adapter for one row type that redraws the list whenever its items are set. */
class ItemsAdapter<T>(itemDelegate: ItemDelegate<T>) : ListDelegationAdapter<List<T>>(itemDelegate.toAdapterDelegate()) {
  override fun setItems(items: List<T>?) {
    super.setItems(items)
    notifyDataSetChanged()
  }
}
