/*
 * Gives the main screen typed access to its banner, bottom navigation, toolbar, view flipper and
 * the four feature pages of layout activity_speed_reading_main. inflate creates the layout and
 * passes its root to bind. bind looks up all eight children by id, fails on the first one absent
 * and casts each to its field's type. The fields are final and set once, so the activity can hold
 * the binding for its whole life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.vanniktech.feature.ads.BannerView;
import com.vanniktech.feature.ralvilin.RalviLinHistoryView;
import com.vanniktech.feature.ralvilin.RalviLinInsertionView;
import com.vanniktech.feature.ralvilin.RalviLinLayoutView;
import com.vanniktech.feature.ralvilin.RalviLinSpecialWordsView;
import com.vanniktech.speedreading.R;
import com.vanniktech.ui.BottomNavigationView;
import com.vanniktech.ui.Toolbar;
import com.vanniktech.ui.ViewFlipper;

/** View binding of layout activity_speed_reading_main. */
public final class ActivitySpeedReadingMainBinding implements ViewBinding {
  public final LinearLayout root;
  public final BannerView adsBanner;
  public final BottomNavigationView ralviLinBottomNavigation;
  public final RalviLinHistoryView ralviLinHistory;
  public final RalviLinInsertionView ralviLinInsertion;
  public final RalviLinLayoutView ralviLinLayout;
  public final RalviLinSpecialWordsView ralviLinSpecialWords;
  public final Toolbar ralviLinToolbar;
  public final ViewFlipper ralviLinViewFlipper;

  public ActivitySpeedReadingMainBinding(LinearLayout root, BannerView adsBanner, BottomNavigationView ralviLinBottomNavigation,
      RalviLinHistoryView ralviLinHistory, RalviLinInsertionView ralviLinInsertion, RalviLinLayoutView ralviLinLayout,
      RalviLinSpecialWordsView ralviLinSpecialWords, Toolbar ralviLinToolbar, ViewFlipper ralviLinViewFlipper) {
    this.root = root;
    this.adsBanner = adsBanner;
    this.ralviLinBottomNavigation = ralviLinBottomNavigation;
    this.ralviLinHistory = ralviLinHistory;
    this.ralviLinInsertion = ralviLinInsertion;
    this.ralviLinLayout = ralviLinLayout;
    this.ralviLinSpecialWords = ralviLinSpecialWords;
    this.ralviLinToolbar = ralviLinToolbar;
    this.ralviLinViewFlipper = ralviLinViewFlipper;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivitySpeedReadingMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySpeedReadingMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind is handed the inflated root and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_speed_reading_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySpeedReadingMainBinding bind(View rootView) {
    // The array order is the constructor's argument order, because views[i] is cast by position
    // below. An id added here needs its slot and cast added in the same place.
    int[] ids = {R.id.ads_banner, R.id.bottom_navigation, R.id.ralvilin_history, R.id.ralvilin_insertion, R.id.ralvilin_layout,
        R.id.ralvilin_special_words, R.id.toolbar, R.id.view_flipper};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findChildViewById searches below the root, never the root itself. If ralvilin_insertion,
      // at index 3, is absent, the loop stops there and the message names that resource.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // A view that is found under an id but has another type throws ClassCastException here, after
    // every lookup has succeeded.
    return new ActivitySpeedReadingMainBinding((LinearLayout) rootView, (BannerView) views[0], (BottomNavigationView) views[1],
        (RalviLinHistoryView) views[2], (RalviLinInsertionView) views[3], (RalviLinLayoutView) views[4],
        (RalviLinSpecialWordsView) views[5], (Toolbar) views[6], (ViewFlipper) views[7]);
  }
}
