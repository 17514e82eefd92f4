/*
 * Pairs each screen transition with its animation resources. The constructor takes an open pair
 * and a close pair and copies each into two sets of fields with the same values. Callers that read
 * either set of names therefore get the same resources.
 */
package app.actionsheet;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How a screen opens and closes; its id travels in the "arg-ui-animation-type" extra. The open
 * pair is enterAnimation/exitAnimation (= enterTransitionIn/Out), the close pair is
 * enterAnim/exitAnim (= exitTransitionIn/Out).
 */
public enum AnimationType {
    /**
     * Platform fades on both sides, for opening and for closing.
     */
    UNDEFINED(0, android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out),
    /**
     * Opening runs ui_modal_enter on the incoming screen while the screen below holds; closing
     * holds the screen below and runs ui_modal_exit on the leaving one.
     */
    MODALLY(1, R.anim.ui_modal_enter, R.anim.ui_hold, R.anim.ui_hold, R.anim.ui_modal_exit);

    public static final Companion Companion = new Companion();
    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final int id;
    public final int enterAnimation;
    public final int exitAnimation;
    public final int enterAnim;
    public final int exitAnim;
    public final int enterTransitionIn;
    public final int enterTransitionOut;
    public final int exitTransitionIn;
    public final int exitTransitionOut;

    AnimationType(int id, int openEnter, int openExit, int closeEnter, int closeExit) {
        this.id = id;
        this.enterAnimation = openEnter;
        this.exitAnimation = openExit;
        this.enterAnim = closeEnter;
        this.exitAnim = closeExit;
        this.enterTransitionIn = openEnter;
        this.enterTransitionOut = openExit;
        this.exitTransitionIn = closeEnter;
        this.exitTransitionOut = closeExit;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
