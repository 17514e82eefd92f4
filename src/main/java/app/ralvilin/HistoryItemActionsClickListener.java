/*
 * Builds the action sheet for one history row when its actions button is tapped. onClick reaches
 * the activity and the app's dependencies through the history view's context. It then picks
 * actions from the row's stored fields and the unfinished flag, and passes the list to
 * ActionSheetsKt.show anchored on that view.
 */
package app.ralvilin;

import android.view.View;

import com.vanniktech.feature.ralvilin.RalviLinHistoryView;

import java.util.ArrayList;
import java.util.List;

import app.actionsheet.ActionSheetsKt;
import app.actionsheet.BaseActivity;
import app.actionsheet.BottomSheetAction;
import app.actionsheet.BottomSheetLayout;
import app.actionsheet.ContextUtilsKt;

/**
 * The actions button of a history row: shows the actions that fit the text (continue only while
 * unfinished, page selection and the PDF only for a PDF, the original file for other imports, the
 * web page for a link text, read or unread by its state). The history view handles the chosen one.
 */
public final class HistoryItemActionsClickListener implements View.OnClickListener {
    public final boolean unfinished;
    public final RalviLinHistoryView view;
    public final int position;
    public final RalviLinText ralviLinText;

    /**
     * All four values are captured at construction, so a click acts on this snapshot of the text
     * and its row position rather than on a fresh lookup.
     */
    public HistoryItemActionsClickListener(boolean unfinished, RalviLinHistoryView view, int position, RalviLinText ralviLinText) {
        this.unfinished = unfinished;
        this.view = view;
        this.position = position;
        this.ralviLinText = ralviLinText;
    }

    @Override
    public void onClick(View clicked) {
        BaseActivity activity = ContextUtilsKt.findActivity(view.getContext());
        RalviLinDependencies dependencies = UnlimitedProductsKt.settingsFrom(activity);
        RalviLinText text = ralviLinText;
        // One parcelable copy is shared by the continue, restart and delete actions.
        ParcelableRalviLinText parcelable = ParcelableRalviLinText.from(text);
        List<BottomSheetAction> actions = new ArrayList<>();
        if (unfinished) {
            actions.add(new ActionSpeedReadContinue(position, parcelable));
        }
        actions.add(new ActionSpeedReadFromBeginning(position, parcelable));
        actions.add(new ActionEditText(text.textId, position));
        if (text.sourcePath != null) {
            // The stored source path is mapped to a native file path before it is checked or
            // opened.
            String path = dependencies.fileStore.toNativePath(text.sourcePath);
            // A PDF always gets page selection and the viewer, even when the file is gone; other
            // imports get an open action only while the path is an existing regular file.
            if ("application/pdf".equals(text.mimeType)) {
                actions.add(new ActionSelectPages(text.textId, position));
                actions.add(new ActionOpenPdf(text.displayName, path, text.mimeType));
            } else if (new java.io.File(path).isFile()) {
                actions.add(new ActionOpenOther(text.displayName, path, text.mimeType));
            }
        } else if ("text/html".equals(text.mimeType) && text.displayName.startsWith("http")) {
            // A text loaded from a link keeps its address as its name.
            actions.add(new ActionOpenWeb(text.displayName));
        }
        // Exactly one of the two read-state actions is offered, chosen by the stored read flag.
        actions.add(text.read ? new ActionMarkAsUnread(text.textId) : new ActionMarkAsRead(text.textId));
        actions.add(new ActionSpeedReadDelete(parcelable));
        ActionSheetsKt.show(activity, text.displayName, actions, view, BottomSheetLayout.VERTICAL);
    }
}
