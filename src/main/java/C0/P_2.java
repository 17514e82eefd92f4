package C0;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Shim: androidx.core ViewCompat under the name the decompiled code uses. */
public final class P_2 {
    private P_2() {
    }

    public static final class d_2 {
        private d_2() {
        }

        /** setOnApplyWindowInsetsListener */
        public static void u(View view, OnApplyWindowInsetsListener listener) {
            ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        }

        /** setBackgroundTintList */
        public static void q(View view, ColorStateList tint) {
            ViewCompat.setBackgroundTintList(view, tint);
        }
    }
}
