/*
 * Starts a speed-reading session on the main activity. It advances the view flipper to the reader
 * page, installs a fresh back-press callback on the reader layout, launches the reading coroutine
 * in the activity's lifecycle scope, and sets up the reader view from stored settings before
 * scheduling the first word. Each session gets a new completion subject. Its completion passes
 * through doFinally cleanup to the main thread, where DelayedRefreshAction steps the flipper back
 * and queues the rating prompt. The activity's disposables hold the resulting subscription.
 */
package app.ralvilin.actions;

import android.content.Context;
import android.view.View;

import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;
import databinding.ActivitySpeedReadingMainBinding;
import app.ralvilin.ClearBackCallbackRunnable;
import app.ralvilin.SpeedReaderTextSegment;
import app.ralvilin.SpeedReader;
import app.ralvilin.RalviLinBackCallback;
import app.ralvilin.RalviLinDependencies;
import app.ralvilin.RalviLinSettings;
import app.ralvilin.StartRalviLinCoroutine;
import app.ralvilin.UnlimitedProductsKt;
import databinding.SpeedReadingLayoutBinding;

import com.vanniktech.feature.ralvilin.RalviLinLayoutView;
import com.vanniktech.feature.ralvilin.RalviLinView;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.ViewFlipper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.RxUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.vanniktech.speedreading.R;

public final class ReaderBindingAction implements Function0 {
  public final RalviLinMainActivity activity; public final SpeedReader speedReader;

  public ReaderBindingAction(RalviLinMainActivity activity, SpeedReader speedReader) {
    this.activity = activity;
    this.speedReader = speedReader;
  }

  @Override
  public final Object invoke() {
    ActivitySpeedReadingMainBinding binding = activity.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ViewFlipper viewFlipper = binding.ralviLinViewFlipper;
    // The slide animations are set before the displayed child changes, so this switch uses them.
    viewFlipper.setInAnimation(viewFlipper.getContext(), com.vanniktech.speedreading.R.anim.reader_slide_in);
    viewFlipper.setOutAnimation(viewFlipper.getContext(), com.vanniktech.speedreading.R.anim.reader_slide_out);
    // Moves one child forward but stops at the last child: with three children and index 2
    // showing, min(2, 3) keeps index 2 rather than going out of range.
    viewFlipper.setDisplayedChild(Math.min(viewFlipper.getChildCount() - 1, viewFlipper.getDisplayedChild() + 1));
    // The binding is read and checked again; either read throws
    // UninitializedPropertyAccessException if it has not been set.
    ActivitySpeedReadingMainBinding layoutBinding = activity.binding;
    if (layoutBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    RalviLinLayoutView layoutView = layoutBinding.ralviLinLayout;
    SpeedReader speedReader = this.speedReader;
    // Throws if speedReader is null, before any back-callback or coroutine work starts.
    Intrinsics.checkNotNullParameter(speedReader, "speedReader");
    Context context = layoutView.getContext();
    BaseActivity baseActivity = ContextUtilsKt.findActivity(context);

    // Replace any previously registered back callback.
    androidx.activity.OnBackPressedCallback previousCallback = layoutView.getBackCallback();
    if (previousCallback != null) {
      previousCallback.remove();
    }
    layoutView.setBackCallback(null);
    RalviLinBackCallback backCallback = new RalviLinBackCallback(activity, layoutView);
    layoutView.setBackCallback(backCallback);
    // With the activity as lifecycle owner, the dispatcher enables the callback only while the
    // activity is started and removes it when the activity is destroyed.
    baseActivity.getOnBackPressedDispatcher().addCallback(baseActivity, backCallback);

    RalviLinDependencies dependencies = UnlimitedProductsKt.settingsFrom(baseActivity);
    // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the activity
    // is destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(baseActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartRalviLinCoroutine(dependencies, speedReader, null));
    // A new subject per session replaces the previous one, so the subscription below reacts only
    // to this session's completion.
    layoutView.completionSubject = io.reactivex.rxjava3.subjects.CompletableSubject.create();
    SpeedReadingLayoutBinding viewBinding = layoutView.binding;
    RalviLinView ralviLinView = viewBinding.ralviLinView;
    RalviLinSettings settings = dependencies.preferencesStore;
    ralviLinView.setTextSize(settings.textSize());
    String key = SpeedReaderTextSegment.DEFAULT.key;
    // The first word shown is looked up in the speed reader by the default segment key.
    Integer index = speedReader.indexOf(key);
    viewBinding.ralviLinView.showWord(index, key);
    if (settings.isHintShown()) {
      PrimaryTextView hint = viewBinding.hint;
      hint.setVisibility(View.VISIBLE);
      hint.setText(baseActivity.getString(R.string.speed_reading_hint));
    }
    // INVISIBLE hides the indicator but keeps its layout space.
    viewBinding.indicator.setVisibility(settings.isIndicatorHidden() ? View.INVISIBLE : View.VISIBLE);
    layoutView.setPageIterator(speedReader);
    layoutView.scheduleNextWord();

    // Once reading completes, step the flipper back on the main thread.
    io.reactivex.rxjava3.subjects.CompletableSubject completion = layoutView.completionSubject;
    // hide() exposes only the Completable side, so subscribers cannot complete the subject
    // themselves.
    io.reactivex.rxjava3.core.Completable source = completion.hide();
    // doFinally clears the back callback on completion, error or disposal alike, so the back
    // handler does not outlive the session.
    io.reactivex.rxjava3.core.Completable withCleanup = source.doFinally(new ClearBackCallbackRunnable(layoutView));
    io.reactivex.rxjava3.core.Completable observed = withCleanup.observeOn(AndroidSchedulers.mainThread());
    // Errors are wrapped in OnErrorNotImplementedException and sent to the global RxJava error
    // handler rather than handled here.
    io.reactivex.rxjava3.disposables.Disposable observer = observed.subscribe(new DelayedRefreshAction(activity)::invoke,
        error -> io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException(error)));
    RxUtils.add(activity.disposables, observer);
    return Unit.INSTANCE;
  }
}
