/*
 * Wraps a ViewFlipper so the index of its displayed child can be fetched as a Callable; the index
 * is read each time call runs, not when the object is built.
 */
package uicore;

import android.widget.ViewFlipper;
import java.util.concurrent.Callable;

/** The index of the flipper's displayed child. */
public final class DisplayedChildCallable implements Callable<Integer> {
  public final ViewFlipper flipper;

  public DisplayedChildCallable(ViewFlipper flipper) {
    this.flipper = flipper;
  }

  @Override
  public Integer call() {
    return flipper.getDisplayedChild();
  }
}
