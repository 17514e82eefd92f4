/*
 * Switches the main activity between its three pages by visibility. All three stay in the layout
 * and keep their views while hidden.
 */
package lambdas;

import android.view.MenuItem;
import android.view.View;
import com.google.android.material.navigation.NavigationBarView;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import databinding.ActivitySpeedReadingMainBinding;

/**
 * Bottom navigation: item 1 shows the insertion page, 2 the history, 3 the special words; the
 * subtitle follows the shown page.
 */
public final class NavigationItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
  public final RalviLinMainActivity activity;

  public NavigationItemSelectedListener(RalviLinMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    ActivitySpeedReadingMainBinding binding = activity.binding;
    int id = item.getItemId();
    // Exactly one page is visible for ids 1 to 3; any other id hides all three.
    binding.ralviLinInsertion.setVisibility(id == 1 ? View.VISIBLE : View.GONE);
    binding.ralviLinHistory.setVisibility(id == 2 ? View.VISIBLE : View.GONE);
    binding.ralviLinSpecialWords.setVisibility(id == 3 ? View.VISIBLE : View.GONE);
    activity.updateSubtitle();
    // Returning true tells the navigation bar to show the item as selected.
    return true;
  }
}
