/*
 * Runs on a back press: it calls the owner's onFinished, shows the view's overlay, then removes
 * the back callback the view currently holds and clears that reference. The callback removed may
 * be this same object.
 */
package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinLayoutView;

public final class RalviLinBackCallback extends androidx.activity.OnBackPressedCallback {
	public final RalviLinCallback owner;
	public final RalviLinLayoutView view;

	public RalviLinBackCallback(final RalviLinCallback callback, final RalviLinLayoutView view) {
		// Passing true makes the callback enabled from construction.
		super(true);
		this.owner = callback;
		this.view = view;
	}

	@Override
	public final void handleOnBackPressed() {
		this.owner.onFinished();
		final RalviLinLayoutView parent = this.view;
		parent.showOverlay();
		final androidx.activity.OnBackPressedCallback backCallback = parent.getBackCallback();
		if (backCallback != null) {
			backCallback.remove();
		}
		parent.setBackCallback(null);
	}
}
