package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Shim: DialogFragment under the name the decompiled code uses. R(Bundle) is onCreateDialog,
 * J() and n() requireContext, m0 the cached layout inflater and B(state) makes one, Q dismiss,
 * C0_3 the dialog theme (0: the context's).
 */
public class j_2 extends DialogFragment {
    public LayoutInflater m0;
    public int C0_3;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return R(savedInstanceState);
    }

    public Dialog R(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public final Context J() {
        return requireContext();
    }

    public final Context n() {
        return requireContext();
    }

    /** A layout inflater for the fragment's views (the dialog is not made yet). */
    public final LayoutInflater B(Bundle savedInstanceState) {
        return LayoutInflater.from(requireContext());
    }

    public final void Q(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
