/*
 * Binds the reading page: the reading view, its hint and indicator, and the floating buttons for
 * back, counter, menu, play, start and toggle. inflate merges the layout's children into parent
 * and binds parent, so getRoot is that page container. bind finds the ten required views or throws
 * naming the first missing id. The constructor then also stores some of them under second field
 * names.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.feature.ralvilin.R;
import com.vanniktech.feature.ralvilin.RalviLinView;
import com.vanniktech.ui.PrimaryTextView;

/**
 * View binding of layout/speed_reading_layout.xml (a merge layout inflated into the reading page).
 * ralviLinView names readingView, toggleButton and ralviLinLayoutRamSpeed fabToggle, as the Java callers do.
 */
public final class SpeedReadingLayoutBinding implements ViewBinding {
  private final ViewGroup rootView;
  public final View contentLayout;
  public final View fabBack;
  public final TextView fabCounter;
  public final View fabMenu;
  public final View fabPlay;
  public final View fabStart;
  public final View fabToggle;
  public final PrimaryTextView hint;
  public final View indicator;
  public final RalviLinView readingView;

  /**
   * These are not separate views: ralviLinView holds the same object as readingView, and
   * toggleButton and ralviLinLayoutRamSpeed hold the same object as fabToggle. A change made
   * through one name therefore shows under the other.
   */
  public final RalviLinView ralviLinView;
  public final View toggleButton;
  public final View ralviLinLayoutRamSpeed;

  private SpeedReadingLayoutBinding(ViewGroup rootView, View contentLayout, View fabBack, TextView fabCounter, View fabMenu, View fabPlay, View fabStart, View fabToggle, PrimaryTextView hint, View indicator, RalviLinView readingView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fabBack = fabBack;
    this.fabCounter = fabCounter;
    this.fabMenu = fabMenu;
    this.fabPlay = fabPlay;
    this.fabStart = fabStart;
    this.fabToggle = fabToggle;
    this.hint = hint;
    this.indicator = indicator;
    this.readingView = readingView;
    // The aliases are set from the constructor's parameters rather than looked up again, so they
    // never differ from the fields they mirror.
    this.ralviLinView = readingView;
    this.toggleButton = fabToggle;
    this.ralviLinLayoutRamSpeed = fabToggle;
  }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }

  public static SpeedReadingLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Requires a non-null parent because the merge layout's views are added to it; the returned
    // binding reads them back from parent.
    inflater.inflate(R.layout.speed_reading_layout, parent);
    return bind(parent);
  }

  public static SpeedReadingLayoutBinding bind(View rootView) {
    // Each id is assigned before its lookup, so when a view is absent the exception reports that
    // view's resource name. For example, with no speed_reading_hint the message names it and no
    // binding is made.
    int id = R.id.speed_reading_content_layout;
    missingId: {
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) break missingId;
      id = R.id.speed_reading_fab_back;
      View fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) break missingId;
      id = R.id.speed_reading_fab_counter;
      TextView fabCounter = ViewBindings.findChildViewById(rootView, id);
      if (fabCounter == null) break missingId;
      id = R.id.speed_reading_fab_menu;
      View fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) break missingId;
      id = R.id.speed_reading_fab_play;
      View fabPlay = ViewBindings.findChildViewById(rootView, id);
      if (fabPlay == null) break missingId;
      id = R.id.speed_reading_fab_start;
      View fabStart = ViewBindings.findChildViewById(rootView, id);
      if (fabStart == null) break missingId;
      id = R.id.speed_reading_fab_toggle;
      View fabToggle = ViewBindings.findChildViewById(rootView, id);
      if (fabToggle == null) break missingId;
      id = R.id.speed_reading_hint;
      PrimaryTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) break missingId;
      id = R.id.speed_reading_indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) break missingId;
      id = R.id.speed_reading_reading_view;
      RalviLinView readingView = ViewBindings.findChildViewById(rootView, id);
      if (readingView == null) break missingId;
      return new SpeedReadingLayoutBinding((ViewGroup) rootView, contentLayout, fabBack, fabCounter, fabMenu, fabPlay, fabStart, fabToggle, hint, indicator, readingView);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
