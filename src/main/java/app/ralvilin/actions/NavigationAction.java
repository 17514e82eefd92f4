/*
 * Performs one of two navigations chosen by kind. Kind 0 saves a toolbar colour from payload and
 * restarts the main activity on a cleared task. Any other kind opens the page-selection screen for
 * the text in payload. For kind 0, view must be a BaseActivity and payload a ToolbarColor;
 * otherwise view must be a RalviLinHistoryView and payload a RalviLinText, or a cast throws
 * ClassCastException.
 */
package app.ralvilin.actions;

import app.actionsheet.ActivityHelpers;
import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;
import app.actionsheet.AnimationType;
import app.ralvilin.RalviLinDependencies;
import app.ralvilin.RalviLinText;
import app.ralvilin.UnlimitedProductsKt;
import app.theming.ToolbarColor;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.vanniktech.feature.ralvilin.RalviLinHistoryView;
import com.vanniktech.feature.ralvilin.RalviLinSelectPagesActivity;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.disposables.Disposable;

public final class NavigationAction implements Function0 {
  public final int kind; public final KeyEvent.Callback view; public final Object payload;

  /**
   * The constructor takes kind last, while the field list puts it first.
   */
  public NavigationAction(KeyEvent.Callback view, Object payload, int kind) {
    this.kind = kind;
    this.view = view;
    this.payload = payload;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
          case 0:
    {
      Context context = (BaseActivity) view;  RalviLinDependencies settings = UnlimitedProductsKt.settingsFrom(context);
      settings.preferencesStore.setToolbarColor((ToolbarColor) payload);

      // NEW_TASK with CLEAR_TASK finishes the activities already in the task, so the new main
      // activity is the only one left.
      Intent intent = new Intent(context, RalviLinMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      context.startActivity(intent);
    }
        return Disposable.fromRunnable(Functions.EMPTY_RUNNABLE);
      default:
    {
      Context context = ((RalviLinHistoryView) view).getContext();
      // The history view is resolved to its hosting activity, which starts the screen and receives
      // its result.
      BaseActivity activity = ContextUtilsKt.findActivity(context);
      AnimationType animationType = AnimationType.MODALLY;
      Intent intent = new Intent(activity, RalviLinSelectPagesActivity.class)
          .putExtra("arg-ui-animation-type", 1)
          .putExtra("arg-speed-reading-text-id", ((RalviLinText) payload).textId);
      // Request code 372 identifies this result when it comes back to the activity.
      activity.startActivityForResult(intent, 372, null);
      ActivityHelpers.applyActivityTransition(activity, animationType);  return Unit.INSTANCE;
    }
  } }
}
