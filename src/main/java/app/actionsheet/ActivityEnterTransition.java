package app.actionsheet;

public final class ActivityEnterTransition {
    /**
     * 0 is Activity.OVERRIDE_TRANSITION_OPEN. The call needs API 34 or later.
     */
    public static void apply(BaseActivity baseActivity, int i10, int i11) {
        baseActivity.overrideActivityTransition(0, i10, i11);
    }
}
