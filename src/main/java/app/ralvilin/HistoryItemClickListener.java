package app.ralvilin;

import android.view.View;

import com.vanniktech.feature.ralvilin.RalviLinHistoryView;

public final class HistoryItemClickListener implements View.OnClickListener {
  public final boolean $premium;
  public final RalviLinHistoryView $this_crashing;
  public final int $position;
  public final RalviLinText $ralviLinText;

  public HistoryItemClickListener(boolean premium, RalviLinHistoryView view, int position, RalviLinText ralviLinText) {
    this.$premium = premium;
    this.$this_crashing = view;
    this.$position = position;
    this.$ralviLinText = ralviLinText;
  }

  /**
   * Position and text are captured when the listener is built, so a click acts on those values,
   * not on the row's current ones.
   */
  @Override
  public final void onClick(View clickedView) {
    RalviLinHistoryView view = this.$this_crashing;
    boolean premium = this.$premium;
    int position = this.$position;
    RalviLinText ralviLinText = this.$ralviLinText;
    // Premium users get HistoryItemAction, and others get HistoryLaunchAction, both at the same
    // position.
    if (premium) {
      view.showPaywall(position, (kotlin.jvm.functions.Function0) new HistoryItemAction(view, ralviLinText));
    } else {
      view.showPaywall(position, new HistoryLaunchAction(view, ralviLinText));
    }
  }
}
