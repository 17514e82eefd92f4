/*
 * Wraps a view's autofill id in an AutofillRef on API 26 and later, where View.getAutofillId
 * exists. On older devices it returns null instead.
 */
package R;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;

public final class AutofillRefs {
    public static AutofillRef createAutofillRef(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            return new AutofillRef(0, AutofillIdGetter.getAutofillId(view));
        }
        return null;
    }

    public static final class AutofillIdGetter {

        public static AutofillId getAutofillId(View view) {
            return view.getAutofillId();
        }
    }
}
