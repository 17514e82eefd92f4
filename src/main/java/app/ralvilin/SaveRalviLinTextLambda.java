/*
 * Holds an edit-text activity, the text being edited and the screen's layout binding. When
 * invoked, it uses them to start a SaveTextCoroutine in the activity's lifecycle scope.
 */
package app.ralvilin;

import databinding.RalvilinEdittextLayoutBinding;
import com.vanniktech.feature.ralvilin.RalviLinEditTextActivity;
import com.vanniktech.feature.ralvilin.RalviLinEditTextActivity.SaveTextCoroutine;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class SaveRalviLinTextLambda implements Function1 {
	public final RalviLinText textDto;
	public final RalviLinEditTextActivity activity;
	public final RalvilinEdittextLayoutBinding launcher;

	public SaveRalviLinTextLambda(final RalviLinEditTextActivity activity, final RalviLinText item, final RalvilinEdittextLayoutBinding launcher) {
		this.activity = activity;
		this.textDto = item;
		this.launcher = launcher;
	}

	/**
	 * The incoming value is ignored. Every call hands a fresh SaveTextCoroutine for the same text
	 * and launcher to BuildersKt.launch, so repeated calls are not merged.
	 */
	@Override
	public final Object invoke(final Object obj) {
		final Unit it = (Unit) obj;
		final int instance = RalviLinEditTextActivity.INIT_MARKER;
		final RalviLinEditTextActivity parent = this.activity;
		// lifecycleScope belongs to the activity, so the launched coroutine is cancelled when the
		// activity is destroyed. The empty context keeps the scope's own dispatcher, and DEFAULT
		// start schedules the work right away.
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(parent), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveTextCoroutine(parent, this.textDto, this.launcher, null));
		return Unit.INSTANCE;
	}
}
