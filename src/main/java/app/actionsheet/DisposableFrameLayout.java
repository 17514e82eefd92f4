/*
 * Gives a frame layout its own container of Rx subscriptions whose lifetime follows window
 * attachment, so work started for the view stops when the view leaves the screen.
 */
package app.actionsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Frame layout whose compositeDisposable is cleared each time the view is detached from the
 * window.
 */
public class DisposableFrameLayout extends FrameLayout {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public DisposableFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear, unlike dispose, leaves the container usable, so subscriptions added after a later
        // reattach still run.
        this.compositeDisposable.clear();
    }
}
