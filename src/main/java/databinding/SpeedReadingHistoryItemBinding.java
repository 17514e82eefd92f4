/*
 * Holds the views of one history row and checks, when binding, that all seven required children
 * exist. inflate builds the row from its layout and hands the new root to bind. bind looks up each
 * child by id under that root. It either returns a binding holding them or throws, naming the
 * first id it could not find. The fields are final, so a binding always refers to the views it was
 * bound with, and getRoot gives back the row itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.ui.TextCircleProgressView;

import com.vanniktech.feature.ralvilin.R;

/** View binding of layout/speed_reading_history_item.xml (one row of the history list). */
public final class SpeedReadingHistoryItemBinding implements ViewBinding {
  private final View rootView;
  public final View actions;
  public final View content;
  public final TextView text;
  public final TextView timeLeft;
  public final TextView title;
  public final View unreadIndicator;
  public final TextCircleProgressView progress;

  private SpeedReadingHistoryItemBinding(View rootView, View actions, View content, TextView text, TextView timeLeft, TextView title, View unreadIndicator, TextCircleProgressView progress) {
    this.rootView = rootView;
    this.actions = actions;
    this.content = content;
    this.text = text;
    this.timeLeft = timeLeft;
    this.title = title;
    this.unreadIndicator = unreadIndicator;
    this.progress = progress;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SpeedReadingHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the row itself, not parent, so bind
    // receives the row's root; adding it afterwards attaches it the same way. parent may be null
    // only when attachToParent is false, since addView is then skipped.
    View root = inflater.inflate(R.layout.speed_reading_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpeedReadingHistoryItemBinding bind(View rootView) {
    // id is set just before each lookup, so when the labeled block is left early it still holds
    // the id that failed. For example, with no speed_reading_history_text in the row, the message
    // names that id, and the views found before it are dropped.
    int id = R.id.speed_reading_history_actions;
    missingId: {
      View actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) break missingId;
      id = R.id.speed_reading_history_content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) break missingId;
      id = R.id.speed_reading_history_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) break missingId;
      id = R.id.speed_reading_history_time_left;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) break missingId;
      id = R.id.speed_reading_history_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.speed_reading_history_unread;
      View unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) break missingId;
      id = R.id.history_progress;
      TextCircleProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) break missingId;
      return new SpeedReadingHistoryItemBinding(rootView, actions, content, text, timeLeft, title, unreadIndicator, progress);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
