package O3;

import android.content.Context;

/** Shim: Material's MaterialAttributes. */
public final class b_2 {
    private b_2() {
    }

    /** resolveBoolean */
    public static boolean b(Context context, int attr, boolean defaultValue) {
        return com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }
}
