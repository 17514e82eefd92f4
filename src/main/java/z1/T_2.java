package z1;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** The decompiled name of androidx.viewbinding.ViewBindings: {@code d} is findChildViewById. */
public final class T_2 {
  private T_2() {}

  public static <T extends View> T d(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
