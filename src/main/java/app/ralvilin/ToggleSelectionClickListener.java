/*
 * On click, checks whether the view's cornerSize binding is selected and either schedules the next
 * word or shows the overlay.
 */
package app.ralvilin;

import android.view.View;

import com.vanniktech.feature.ralvilin.RalviLinLayoutView;

public final class ToggleSelectionClickListener implements View.OnClickListener {
	public final RalviLinLayoutView view;

	public ToggleSelectionClickListener(final RalviLinLayoutView view) {
		this.view = view;
	}

	@Override
	public final void onClick(final View it) {
		final int profile = RalviLinLayoutView.INIT_MARKER;
		final RalviLinLayoutView parent = this.view;
		// The selected state is read at click time and is not stored in this listener.
		if (parent.binding.cornerSize.isSelected()) {
			parent.scheduleNextWord();
		} else {
			parent.showOverlay();
		}
	}
}
