package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinLayoutView;

public final class ClearBackCallbackRunnable implements s7.a_2 {
	public final RalviLinLayoutView view;

	public ClearBackCallbackRunnable(final RalviLinLayoutView view) {
		this.view = view;
	}

	/**
	 * Runs b() on the current callback at most once and drops the reference, so a second run does
	 * nothing.
	 */
	@Override
	public final void run() {
		final int profile = RalviLinLayoutView.INIT_MARKER;
		final RalviLinLayoutView parent = this.view;
		final androidx.activity.p_2 backCallback = parent.backCallback;
		if (backCallback != null) {
			backCallback.b();
		}
		parent.backCallback = null;
	}
}
