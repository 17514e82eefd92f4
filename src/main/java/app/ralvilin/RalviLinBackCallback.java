package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinLayoutView;

/**
 * Passes true to the superclass constructor.
 */
public final class RalviLinBackCallback extends androidx.activity.p_2 {
	public final RalviLinCallback owner;
	public final RalviLinLayoutView view;

	public RalviLinBackCallback(final RalviLinCallback callback, final RalviLinLayoutView view) {
		super(true);
		this.owner = callback;
		this.view = view;
	}

	@Override
	public final void a() {
		this.owner.onFinished();
		final RalviLinLayoutView parent = this.view;
		parent.showOverlay();
		final androidx.activity.p_2 backCallback = parent.backCallback;
		if (backCallback != null) {
			backCallback.b();
		}
		parent.backCallback = null;
	}
}
