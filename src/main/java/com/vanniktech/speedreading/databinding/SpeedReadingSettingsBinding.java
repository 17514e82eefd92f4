/*
 * Holds the settings layout's LinearLayout root, toolbar and content frame once they are looked
 * up. inflate builds the layout and passes it to bind. bind finds both children by id and throws,
 * naming the first one absent.
 */
package com.vanniktech.speedreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.vanniktech.speedreading.R;
import com.vanniktech.ui.Toolbar;

/** View binding of layout activity_speed_reading_settings. */
public final class SpeedReadingSettingsBinding implements ViewBinding {
  public final LinearLayout root;
  public final Toolbar toolbar;
  public final FrameLayout contentFrame;

  private SpeedReadingSettingsBinding(LinearLayout root, Toolbar toolbar, FrameLayout contentFrame) {
    this.root = root;
    this.toolbar = toolbar;
    this.contentFrame = contentFrame;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static SpeedReadingSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpeedReadingSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives this layout's own root rather than the
    // parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_speed_reading_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpeedReadingSettingsBinding bind(View rootView) {
    // id tracks the lookup in progress, so the message names the missing view. If the toolbar is
    // found but content_frame is not, the message names content_frame.
    int id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar != null) {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame != null) {
        // The root is cast, not looked up, so a root that is not a LinearLayout throws
        // ClassCastException.
        return new SpeedReadingSettingsBinding((LinearLayout) rootView, toolbar, contentFrame);
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
