package app.ralvilin;

import app.actionsheet.KeyedDiffCallback;

import com.vanniktech.feature.ralvilin.RalviLinHistoryView;

import kotlin.jvm.functions.Function0;

/**
 * Builds the history list adapter, diffing items with RalviLinTextSelector and rendering
 * through the view's adapterDelegate.
 */
public final class HistoryFlowProvider implements Function0<Object> {
	public final RalviLinHistoryView view;

	public HistoryFlowProvider(final RalviLinHistoryView view) {
		this.view = view;
	}

	@Override
	public Object invoke() {
		final var differ = new KeyedDiffCallback(new RalviLinTextSelector());
		final var adapters = new U4.b_2[]{view.adapterDelegate};
		return new U4.d_2<>(differ, adapters);
	}
}
