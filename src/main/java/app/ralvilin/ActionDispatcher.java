/*
 * Wraps one of two deferred actions as a Kotlin Function0, and kind picks the action when invoke
 * runs. Kind 0 opens the text editor for a history entry. Every other kind deletes a file from the
 * dependencies' file store. The types of source and extra depend on kind, so the caller must pair
 * them correctly when it constructs the dispatcher.
 */
package app.ralvilin;

import android.content.Intent;

import app.actionsheet.ActivityHelpers;
import app.actionsheet.AnimationType;
import app.actionsheet.BottomSheetAction;
import app.actionsheet.ContextUtilsKt;

import com.vanniktech.feature.ralvilin.RalviLinEditTextActivity;
import com.vanniktech.feature.ralvilin.RalviLinHistoryView;
import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ActionDispatcher implements Function0<Object> {
	public final int kind;
	/**
	 * Holds the RalviLinHistoryView for kind 0 and RalviLinDependencies otherwise; it is typed as
	 * Object so one class serves both cases.
	 */
	public final Object source;
	/**
	 * Holds an ActionEditText, seen as a BottomSheetAction, for kind 0, and an okio.Path
	 * otherwise.
	 */
	public final Object extra;

	public ActionDispatcher(final Object source, final int kind, final Object extra) {
		this.kind = kind;
		this.source = source;
		this.extra = extra;
	}

	@Override
	public Object invoke() {
		final var map1 = source;
		final var map2 = extra;
		// kind selects which of the two shared lambda bodies runs.
		return switch (kind) {
			case 0 -> {
				int i;
				Unit result;
				{
					final var context = ((RalviLinHistoryView) map1).getContext();
					Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
					final var baseActivity = ContextUtilsKt.findActivity(context);
					final var activityTransition = AnimationType.MODALLY;
					// The extras carry the id of the text to edit and ask the editor to focus its
					// input; request code 372 identifies the returned result in the activity's
					// onActivityResult.
					final var intent = new Intent(baseActivity, RalviLinEditTextActivity.class).putExtra("arg-ui-animation-type", 1);
					Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
					final var intent2 = intent.putExtra("arg-speed-reading-text-id", ((ActionEditText) ((BottomSheetAction) map2)).ralviLinTextId)
							.putExtra("arg-should-focus", true);
					Intrinsics.checkNotNullExpressionValue(intent2, "putExtra(...)");
					baseActivity.startActivityForResult(intent2, 372, null);
					ActivityHelpers.applyActivityTransition(baseActivity, activityTransition);
					result = Unit.INSTANCE;
				}
				yield result;
			}
			// Any kind other than 0 lands here. source must be RalviLinDependencies and extra
			// an okio.Path, or the casts throw.
			default -> {
				final var selectorFunctionBlock = (RalviLinDependencies) map1;
				final var path2 = (okio.Path) map2;
				// The deletion runs synchronously on the calling thread, and the returned
				// Disposable wraps an empty runnable, so disposing it cancels nothing.
				selectorFunctionBlock.fileStore.delete(path2);
				yield Disposable.fromRunnable(Functions.EMPTY_RUNNABLE);
			}
		};
	}
}
