/*
 * Holds the special words page's root, its floating button and its list as plain views, with no
 * lookups of its own.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/view_speed_reading_special_words.xml (the special words page), built by
 * RalviLinSpecialWordsView itself.
 */
public final class ViewSpeedReadingSpecialWordsBinding implements ViewBinding {
  public final View root;
  public final View fab;
  public final View recycler;

  /**
   * Public and unchecked: the caller finds the views itself, and getRoot returns whatever root it
   * passed, null included.
   */
  public ViewSpeedReadingSpecialWordsBinding(View root, View fab, View recycler) {
    this.root = root;
    this.fab = fab;
    this.recycler = recycler;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
