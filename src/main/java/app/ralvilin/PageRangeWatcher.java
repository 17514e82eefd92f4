/*
 * Reacts to each new pair of start and end page texts by parsing them and setting whether the
 * button is enabled.
 */
package app.ralvilin;

import com.google.android.gms.internal.ads.ap;
import com.vanniktech.feature.ralvilin.RalviLinSelectPagesActivity;
import com.vanniktech.ui.Button;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class PageRangeWatcher implements Function1<Object, Object> {
	public final ap button;
	public final RalviLinSelectPagesActivity activity;
	public final int maxIndex;

	public PageRangeWatcher(final RalviLinSelectPagesActivity activity, final int maxIndex, final ap button) {
		this.button = button;
		this.activity = activity;
		this.maxIndex = maxIndex;
	}

	@Override
	public Object invoke(final Object pair) {
		final var pair2 = (Pair) pair;
		final var start = (CharSequence) pair2.getFirst();
		final var end = (CharSequence) pair2.getSecond();

		RalviLinContextHolder.setContext(activity);
		final var maybeRange = RalviLinDependencies.parseRange(start.toString(), end.toString());
		RalviLinPageRange range;

		if (maybeRange != null) {
			// Each end is clamped to 1..maxIndex: with maxIndex 10, a parsed 3..12 becomes 3..10
			// and 0..4 becomes 1..4. maxIndex must be at least 1, or coerceIn throws.
			final var newStart = RangesKt.coerceIn(maybeRange.start, 1, maxIndex);
			final var newEnd = RangesKt.coerceIn(maybeRange.end, 1, maxIndex);
			range = new RalviLinPageRange(newStart, newEnd);
		} else {
			range = null;
		}

		// Only a parsed range that already lies within the page bounds enables the button.
		final var enabled = maybeRange != null && Intrinsics.areEqual(range, maybeRange);
		((Button) button.a).setEnabled(enabled);

		return Unit.INSTANCE;
	}
}
