package app.ralvilin;

import android.view.View;

import com.vanniktech.feature.ralvilin.RalviLinHistoryView;

public final class HistoryItemClickListener implements View.OnClickListener {
  public final boolean unfinished;
  public final RalviLinHistoryView view;
  public final int position;
  public final RalviLinText ralviLinText;

  public HistoryItemClickListener(boolean unfinished, RalviLinHistoryView view, int position, RalviLinText ralviLinText) {
    this.unfinished = unfinished;
    this.view = view;
    this.position = position;
    this.ralviLinText = ralviLinText;
  }

  /**
   * Position and text are captured when the listener is built, so a click acts on those values,
   * not on the row's current ones.
   */
  @Override
  public final void onClick(View clickedView) {
    // An unfinished text continues where it stopped (HistoryItemAction); a finished one is read
    // again from the beginning (HistoryLaunchAction), both at the same position.
    if (unfinished) {
      view.showPaywall(position, (kotlin.jvm.functions.Function0) new HistoryItemAction(view, ralviLinText));
    } else {
      view.showPaywall(position, new HistoryLaunchAction(view, ralviLinText));
    }
  }
}
