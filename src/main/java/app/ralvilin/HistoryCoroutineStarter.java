package app.ralvilin;

import app.actionsheet.BaseActivity;

import com.vanniktech.feature.ralvilin.RalviLinHistoryView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launches DeleteClickedCoroutine for one history item through B2.e_2.h, tied to the owner
 * activity.
 */
public final class HistoryCoroutineStarter implements Function0<Object> {
	public final BaseActivity owner;
	public final RalviLinHistoryView view;
	public final RalviLinText item;

	public HistoryCoroutineStarter(final BaseActivity owner, final RalviLinHistoryView view, final RalviLinText item) {
		this.owner = owner;
		this.view = view;
		this.item = item;
	}

	@Override
	public Object invoke() {
		int i;
		Unit unit = Unit.INSTANCE;
		final var activity = this.owner;
		final var item = this.item;
		final var owner = this.view;
		B2.e_2.h(B2.w_2.m(activity), null, null, new DeleteClickedCoroutine(owner, item, null), 3);
		return unit;
	}
}
