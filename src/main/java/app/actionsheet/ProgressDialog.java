/*
 * Shows a blocking progress indicator. The factory builds a dialog in the progress theme and makes
 * it non-cancelable. It then inflates the progress layout as content at a square size read from
 * resources, shows the dialog and returns it so the caller can dismiss it. The static show and the
 * Companion both reach the same factory method.
 */
package app.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vanniktech.ui.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialog extends Dialog {
    public static final int DEFAULT_STYLE = 0;
    public static final ProgressDialogFactory Companion = new ProgressDialogFactory();

    /** Same as ProgressDialogFactory.show. */
    public static ProgressDialog show(BaseActivity baseActivity) {
        return ProgressDialogFactory.show(baseActivity);
    }

    public ProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static final class ProgressDialogFactory {
        public static ProgressDialog show(BaseActivity baseActivity) {
            Intrinsics.checkNotNullParameter(baseActivity, "activity");
            ProgressDialog progressDialog = new ProgressDialog(baseActivity, R.style.ProgressDialogTheme);
            // With cancelable off, back presses and outside touches leave it open, so only dismiss
            // ends it.
            progressDialog.setCancelable(false);
            progressDialog.setOnCancelListener(null);
            View inflate = baseActivity.getLayoutInflater().inflate(R.layout.dialog_progress, (ViewGroup) null, false);
            if (inflate != null) {
                // The layout's root must be the ProgressBar itself, or this cast throws.
                ProgressBar progressBar = (ProgressBar) inflate;
                int size = baseActivity.getResources().getDimensionPixelSize(R.dimen.progress_dialog_size);
                progressDialog.addContentView(progressBar, new ViewGroup.LayoutParams(size, size));
                progressDialog.show();
                return progressDialog;
            }
            throw new NullPointerException("rootView");
        }
    }
}
