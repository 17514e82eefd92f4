/*
 * A zero-argument callback. When invoked, it takes the activity that findActivity returns for the
 * history view's context and launches a HistoryLaunchCoroutine for the text in that activity's
 * lifecycle scope. It then returns Unit without waiting for the coroutine.
 */
package app.ralvilin;

import android.content.Context;

import app.actionsheet.ContextUtilsKt;
import com.vanniktech.feature.ralvilin.RalviLinHistoryView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class HistoryLaunchAction implements Function0 {
  public final RalviLinHistoryView view;
  public final RalviLinText ralviLinText;

  public HistoryLaunchAction(RalviLinHistoryView view, RalviLinText ralviLinText) {
    this.view = view;
    this.ralviLinText = ralviLinText;
  }

  @Override
  public final Object invoke() {
    Context context = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    // The lifecycle scope cancels the coroutine when the activity's lifecycle is destroyed.
    // DEFAULT start schedules it at once, and the empty context adds no extra elements.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ContextUtilsKt.findActivity(context)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryLaunchCoroutine(view, ralviLinText, null));
    return Unit.INSTANCE;
  }
}
