/*
 * Starts the deletion work for one history entry as a coroutine in the activity's lifecycle scope,
 * so the work is cancelled when that lifecycle is destroyed.
 */
package app.ralvilin;

import app.actionsheet.BaseActivity;

import com.vanniktech.feature.ralvilin.RalviLinHistoryView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

/**
 * Launches DeleteClickedCoroutine for one history item through BuildersKt.launch, tied to the owner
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
		// EmptyCoroutineContext adds nothing, so the job runs with the lifecycle scope's own
		// dispatcher; launch returns at once, and invoke yields Unit whatever the deletion's
		// outcome.
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteClickedCoroutine(owner, item, null));
		return unit;
	}
}
