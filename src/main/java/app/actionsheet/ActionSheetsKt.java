/*
 * Builds an ActionBottomSheetFragment and wraps the title, layout and actions into one
 * ActionBottomSheet argument. It then sets the delegate and shows the sheet on the activity's
 * support fragment manager under the tag "BottomSheetActions".
 */
package app.actionsheet;

import android.os.Bundle;

import java.util.List;

public final class ActionSheetsKt {
    public static final void show(BaseActivity activity, String title, List<? extends BottomSheetAction> actions, ActionHandler delegate, BottomSheetLayout layout) {
        ActionBottomSheetFragment actionBottomSheetFragment = new ActionBottomSheetFragment();
        Bundle bundle = new Bundle(1);
        // The "arg-data" key must match the one onCreateDialog reads.
        bundle.putParcelable("arg-data", new ActionBottomSheet(title, layout, actions));
        actionBottomSheetFragment.setArguments(bundle);
        actionBottomSheetFragment.delegate = delegate;
        actionBottomSheetFragment.show(activity.getSupportFragmentManager(), "BottomSheetActions");
    }
}
