/*
 * Registers the animation pair that plays when this activity closes; BaseActivity.finish covers
 * older versions with overridePendingTransition.
 */
package app.actionsheet;

import android.app.Activity;

public final class ActivityExitTransition {
    /** The call needs API 34 or later. */
    public static void apply(BaseActivity baseActivity, int enterAnim, int exitAnim) {
        baseActivity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, enterAnim, exitAnim);
    }
}
