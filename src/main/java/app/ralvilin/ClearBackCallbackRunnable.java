package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinLayoutView;

public final class ClearBackCallbackRunnable implements io.reactivex.rxjava3.functions.Action {
	public final RalviLinLayoutView view;

	public ClearBackCallbackRunnable(final RalviLinLayoutView view) {
		this.view = view;
	}

	/**
	 * Removes the current back callback, if there is one, and drops the reference.
	 */
	@Override
	public final void run() {
		final RalviLinLayoutView parent = this.view;
		final androidx.activity.OnBackPressedCallback backCallback = parent.getBackCallback();
		if (backCallback != null) {
			backCallback.remove();
		}
		parent.setBackCallback(null);
	}
}
