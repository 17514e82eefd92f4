/*
 * Hides a view once an animator finishes. INVISIBLE keeps the view's layout space, and
 * onAnimationEnd also runs after the animation is cancelled.
 */
package app.actionsheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    public final View hiddenView;

    public HideOnAnimationEndListener(View view) {
        this.hiddenView = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.hiddenView.setVisibility(View.INVISIBLE);
    }
}
