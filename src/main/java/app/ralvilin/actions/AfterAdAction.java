/*
 * Wraps a Runnable and forwards run() to it unchanged, adding no checks or threading of its own.
 */
package app.ralvilin.actions;

/** Runs the wrapped action once the interstitial ad is closed (or was not shown). */
public final class AfterAdAction implements Runnable {
  public final Runnable action;

  public AfterAdAction(Runnable action) {
    this.action = action;
  }

  @Override
  public void run() {
    action.run();
  }
}
