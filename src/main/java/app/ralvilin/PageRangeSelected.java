/*
 * Handles a confirmed page range by showing a progress dialog and launching ExtractAndFinishJob
 * with the activity, the item, the dialog, the file and the range.
 */
package app.ralvilin;

import app.actionsheet.ProgressDialog;

import com.vanniktech.feature.ralvilin.RalviLinSelectPagesActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class PageRangeSelected implements Function1<Object, Object> {
	public final RalviLinSelectPagesActivity activity;
	public final RalviLinText item;
	public final File file;

	public PageRangeSelected(final RalviLinSelectPagesActivity activity, final RalviLinText item, final File file) {
		this.activity = activity;
		this.item = item;
		this.file = file;
	}

	@Override
	public Object invoke(final Object range) {
		int i;
		Unit unit;
		{
			i = RalviLinSelectPagesActivity.NO_VALUE;
			final var defaultStyle = ProgressDialog.DEFAULT_STYLE;
			final var activity = this.activity;
			// The dialog is shown before the launch and handed to the job, and nothing in this
			// callback dismisses it.
			final var show = ProgressDialog.Companion.show(activity);
			// The argument must be a RalviLinPageRange or the cast throws.
			BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RalviLinSelectPagesActivity.ExtractAndFinishJob(activity, item, show, file, (RalviLinPageRange) range, null));
			// launch returns immediately, so Unit comes back while the job is still running; the
			// job lives in the activity's lifecycle scope and is cancelled with it.
			unit = Unit.INSTANCE;
		}
		return unit;
	}
}
