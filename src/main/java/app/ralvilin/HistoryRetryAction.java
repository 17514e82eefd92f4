/*
 * A callback holding seven captured values. Each invocation passes them unchanged to
 * RalviLinHistoryView.setReadingTimeLeft and returns Unit. The values are final and set once in
 * the constructor, so repeated invocations repeat the same call with the same inputs.
 */
package app.ralvilin;

import android.content.Context;

import app.adapter.AdapterScope;
import app.navigation.Navigator;
import com.vanniktech.feature.ralvilin.RalviLinHistoryView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HistoryRetryAction implements Function1 {
  public final boolean $premium;
  public final a8.x_2 $totalWordsRead;
  public final RalviLinDependencies $settings;
  public final RalviLinText $ralviLinText;
  public final AdapterScope $analytics;
  public final Navigator $navigator;
  public final Context $context;

  public HistoryRetryAction(boolean premium, a8.x_2 totalWordsRead, RalviLinDependencies settings, RalviLinText ralviLinText, AdapterScope analytics, Navigator navigator, Context context) {
    this.$premium = premium;
    this.$totalWordsRead = totalWordsRead;
    this.$settings = settings;
    this.$ralviLinText = ralviLinText;
    this.$analytics = analytics;
    this.$navigator = navigator;
    this.$context = context;
  }

  /**
   * The argument is cast and unboxed, so a non-Integer throws ClassCastException and null throws
   * NullPointerException. The number itself plays no part in the call below.
   */
  @Override
  public final Object invoke(Object o) {
    ((Integer) o).intValue();
    RalviLinHistoryView.setReadingTimeLeft(this.$premium, this.$totalWordsRead, this.$settings, this.$ralviLinText, this.$analytics, this.$navigator, this.$context);
    return Unit.INSTANCE;
  }
}
