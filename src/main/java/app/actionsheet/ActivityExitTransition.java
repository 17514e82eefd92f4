package app.actionsheet;

public final class ActivityExitTransition {
    /**
     * 1 is Activity.OVERRIDE_TRANSITION_CLOSE. The call needs API 34 or later.
     */
    public static void apply(BaseActivity baseActivity, int i10, int i11) {
        baseActivity.overrideActivityTransition(1, i10, i11);
    }
}
