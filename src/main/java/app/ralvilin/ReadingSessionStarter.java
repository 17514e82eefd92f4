/*
 * Starts the insertion view's reading-session coroutine in the activity's lifecycle scope, passing
 * the view, the activity and the SpeedReadTextCoroutine launcher. The coroutine is tied to the
 * activity lifecycle, so it is cancelled when that lifecycle is destroyed.
 */
package app.ralvilin;

import app.core.CoreActivity;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

/**
 * Each call builds a new RalviLinInsertionButton from the activity, the view and the launcher.
 * The returned value does not depend on that run.
 */
public final class ReadingSessionStarter implements Function0 {

    public final CoreActivity context;
    public final RalviLinInsertionView insertionView;
    public final SpeedReadTextCoroutine launcher;

    public ReadingSessionStarter(CoreActivity context, RalviLinInsertionView insertionView,
                                 SpeedReadTextCoroutine launcher) {
        this.context = context;
        this.insertionView = insertionView;
        this.launcher = launcher;
    }

    @Override
    public Object invoke() {
        // With CoroutineStart.DEFAULT, the coroutine is scheduled at once, and invoke returns
        // without waiting for it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.context),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RalviLinInsertionView.Launcher.RalviLinInsertionButton(
                        this.insertionView, this.context,
                        this.launcher, null));
        // The returned Disposable wraps an empty runnable, so disposing it does not cancel the
        // launched coroutine.
        return Disposable.fromRunnable(Functions.EMPTY_RUNNABLE);
    }
}
