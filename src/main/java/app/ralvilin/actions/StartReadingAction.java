/*
 * Defers opening the reader: run wraps a ReaderBindingAction for the activity and speed reader in
 * a ReaderBindingRunner and invokes it at once on the calling thread.
 */
package app.ralvilin.actions;

import app.ralvilin.SpeedReader;
import com.vanniktech.ralvilin.RalviLinMainActivity;

/** Opens the reader page and starts reading with {@code speedReader}. */
public final class StartReadingAction implements Runnable {
  public final RalviLinMainActivity activity;
  public final SpeedReader speedReader;

  public StartReadingAction(RalviLinMainActivity activity, SpeedReader speedReader) {
    this.activity = activity;
    this.speedReader = speedReader;
  }

  @Override
  public void run() {
    new ReaderBindingRunner(new ReaderBindingAction(activity, speedReader)).invoke();
  }
}
