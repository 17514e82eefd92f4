/*
 * Binds the history page's list. inflate merges the layout's children straight into parent and
 * then binds parent itself, so the binding's root is the page's own ViewGroup, not a new view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.feature.ralvilin.R;
import com.vanniktech.ui.RecyclerView;

/** View binding of layout/speed_reading_history_view.xml (merged into the history page). */
public final class SpeedReadingHistoryViewBinding implements ViewBinding {
  private final ViewGroup rootView;
  public final RecyclerView recyclerView;

  private SpeedReadingHistoryViewBinding(ViewGroup rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches to parent because parent is non-null, which a merge layout
   * needs; hence the explicit null check. bind then finds the recycler among parent's children or
   * throws naming its id.
   */
  public static SpeedReadingHistoryViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.speed_reading_history_view, parent);
    return bind(parent);
  }

  public static SpeedReadingHistoryViewBinding bind(View rootView) {
    int id = R.id.speed_reading_history_recycler;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return new SpeedReadingHistoryViewBinding((ViewGroup) rootView, recyclerView);
  }
}
