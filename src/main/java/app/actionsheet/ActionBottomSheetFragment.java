/*
 * Shows a list of actions in a Material bottom sheet dialog and reports the one the user picks.
 * onCreateDialog inflates the sheet layout and looks up the close button, list and title views. It
 * paints the background and system bars from the activity theme, then reads the ActionBottomSheet
 * stored under "arg-data" to fill the title and a diffing adapter. The list is a single column or
 * a two-column staggered grid, depending on the layout. The row binder calls back into handle,
 * which dismisses the sheet and then forwards the action to delegate.
 */
package app.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.TextIconView;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import theme.SystemBars;
import theme.Themes;

public final class ActionBottomSheetFragment extends BottomSheetDialogFragment implements ActionHandler {
    /**
     * Receives the chosen action after the sheet is dismissed; when it is null, a choice only
     * dismisses. It is set by the caller and is not kept in the arguments.
     */
    public ActionHandler delegate;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // findActivity throws unless the context leads to a BaseActivity.
        BaseActivity activity = ContextUtilsKt.findActivity(requireContext());
        View view = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet, (ViewGroup) null, false);
        // i tracks the ID being looked up, so the final exception names the first missing view;
        // for example, if close_button is found but recyclerView is not, i is R.id.recyclerView.
        int i = R.id.close_button;
        TextIconView textIconView = (TextIconView) ViewBindings.findChildViewById(view, R.id.close_button);
        if (textIconView != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (com.vanniktech.ui.RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                i = R.id.title;
                PrimaryTextView primaryTextView = (PrimaryTextView) ViewBindings.findChildViewById(view, R.id.title);
                if (primaryTextView != null) {
                    // The layout's root view must be a LinearLayout for this cast.
                    LinearLayout linearLayout = (LinearLayout) view;
                    // The same color is used for the sheet background and for styling the system
                    // bars below.
                    int backgroundColor = Themes.from(activity).resolve(activity).backgroundColor();
                    linearLayout.setBackgroundColor(backgroundColor);
                    dialog.setContentView(linearLayout);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        Context context = dialog.getContext();
                        SystemBars.style(window, backgroundColor, Themes.from(context).resolve(activity));
                    }
                    Bundle arguments = getArguments();
                    if (arguments == null) {
                        // Arguments are expected from ActionSheetsKt.show, which puts the sheet
                        // data under "arg-data".
                        throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
                    }
                    Parcelable parcelable = arguments.getParcelable("arg-data");
                    ActionBottomSheet actionBottomSheet = parcelable instanceof ActionBottomSheet ? (ActionBottomSheet) parcelable : null;
                    // Throws NullPointerException when "arg-data" is missing or holds something
                    // other than an ActionBottomSheet.
                    Objects.requireNonNull(actionBottomSheet);
                    primaryTextView.setText(actionBottomSheet.title);
                    textIconView.setOnClickListener(new DismissOnClickListener(this));
                    // Rows are keyed by the action's hashCode string for diffing.
                    ActionKeyMapper keyMapper = new ActionKeyMapper(0);
                    KeyedDiffCallback diffCallback = new KeyedDiffCallback(keyMapper);
                    ActionRowBinder binder = new ActionRowBinder(this);
                    TypeCheck typeCheck = new TypeCheck(3);
                    DefaultInflater inflater = DefaultInflater.INSTANCE;
                    // A single delegate renders every row with bottom_sheet_action_item; the
                    // binder gets this fragment as its ActionHandler, so row taps reach handle.
                    com.hannesdorfmann.adapterdelegates4.AdapterDelegate[] delegates = {new com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate(R.layout.bottom_sheet_action_item, typeCheck, binder, inflater)};
                    com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter adapter = new com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter(diffCallback, delegates);
                    adapter.setItems(actionBottomSheet.actions);
                    recyclerView.setAdapter(adapter);
                    // Picks the layout manager by ordinal: 0 gives a vertical list, 1 a vertical
                    // staggered grid with two spans. Any other ordinal throws
                    // NoWhenBranchMatchedException, so a new BottomSheetLayout constant needs its
                    // own branch here.
                    int ordinal = actionBottomSheet.layout.ordinal();
                    if (ordinal == 0) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    } else {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    }
                    // The cast assumes super.onCreateDialog returned a BottomSheetDialog. The
                    // listener expands the sheet once it shows.
                    dialog.setOnShowListener(new SheetShowListener((BottomSheetDialog) dialog));
                    return dialog;
                }
            }
        }
        // Reached only when one of the three views is missing; the message carries the resource
        // name of ID i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void handle(BottomSheetAction bottomSheetAction) {
        Dialog dialog = getDialog();
        BottomSheetDialog sheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (sheetDialog != null) {
            // Makes sure the sheet's behavior exists before dismissing.
            sheetDialog.getBehavior().getClass();
        }
        // Dismissal comes before the delegate call, so the sheet is already closing when the
        // delegate acts on the choice.
        dismiss();
        ActionHandler actionHandler = this.delegate;
        if (actionHandler != null) {
            actionHandler.handle(bottomSheetAction);
        }
    }
}
