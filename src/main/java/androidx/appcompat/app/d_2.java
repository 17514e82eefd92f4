package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

/** Shim: AlertDialog under the name the decompiled code uses. */
public final class d_2 {
    private d_2() {
    }

    /** AlertDialog.Builder: a holds the params (q = custom view), a() creates the dialog. */
    public static final class a_2 {
        public final Context context;
        public final int theme;
        public final Params a = new Params();

        public a_2(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public AlertDialog a() {
            AlertDialog.Builder builder = theme != 0 ? new AlertDialog.Builder(context, theme) : new AlertDialog.Builder(context);
            if (a.q != null) {
                builder.setView(a.q);
            }
            return builder.create();
        }
    }

    public static final class Params {
        public View q;
    }
}
