/*
 * Forwards a chosen history entry to the view's delegate when invoked as a Function0 callback.
 */
package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinHistoryView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryItemAction implements Function0<Object> {
	public final RalviLinHistoryView view;
	public final RalviLinText item;

	public HistoryItemAction(final RalviLinHistoryView view, final RalviLinText item) {
		this.view = view;
		this.item = item;
	}

	@Override
	public Object invoke() {
		final var delegate = view.delegate;
		// The delegate is set late and must be present by now.
		if (delegate == null) {
			Intrinsics.throwUninitializedPropertyAccessException("delegate");
			throw null;
		}
		// The entry is handed over unchanged and the call returns Unit, so the caller learns
		// nothing about what the delegate did with it.
		delegate.onResult(item);
		return Unit.INSTANCE;
	}
}
