package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Shim: BottomSheetDialogFragment under the name the decompiled code uses. R(Bundle) is
 * onCreateDialog (making a b_2), J() requireContext, I the arguments, I0 the dialog, Q dismiss.
 */
public class c_2 extends BottomSheetDialogFragment {
    public Bundle I;
    public Dialog I0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        I = getArguments();
        I0 = R(savedInstanceState);
        return I0;
    }

    public Dialog R(Bundle savedInstanceState) {
        return new b_2(requireContext(), getTheme());
    }

    public final Context J() {
        return requireContext();
    }

    public final void Q(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
