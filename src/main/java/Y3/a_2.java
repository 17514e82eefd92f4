package Y3;

import android.content.Context;
import android.util.AttributeSet;

/** Shim: Material's MaterialThemeOverlay. */
public final class a_2 {
    private a_2() {
    }

    /** wrap */
    public static Context a(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return com.google.android.material.theme.overlay.MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes);
    }
}
