/*
 * Moves the reading position of a layout view forward by about two seconds of words on each tick.
 * Then it shows the overlay if playback is on. The step is computed from the iterator's base delay
 * per word. The new index is passed, together with a value from the segment list, to a helper, and
 * its result is stored in the iterator.
 */
package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinLayoutView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.time.DurationKt;
import app.util.BoxedDuration;
import kotlin.time.DurationUnit;

public final class RalviLinTickListener implements Function1 {

    public final RalviLinLayoutView view;

    public RalviLinTickListener(RalviLinLayoutView view) {
        this.view = view;
    }

    @Override
    public Object invoke(Object p0) {
        Unit tick = (Unit) p0;
        RalviLinLayoutView view = this.view;
        RalviLinRequest iterator = view.pageIterator;
        if (iterator != null) {
            // Skip the words that would be shown within two seconds
            int index = iterator.index;
            // Two seconds are 2000 ms. With a base delay of 300 ms, 2000 / 300 = 6.67, which
            // rounds to 7, so index 10 becomes 17 before the helper call.
            int newIndex = MathKt.roundToInt(
                    (float) BoxedDuration.inWholeMilliseconds(DurationKt.toDuration(2, DurationUnit.SECONDS))
                            / iterator.baseDelayMillis) + index;
            List<SpeedReaderTextSegment> segments = iterator.segments;
            SpeedReaderTextSegment updated = segments.get(
                    iterator.index = f8.j_2.w(
                            newIndex,
                            CollectionsKt.m(segments)));
        }
        // Without an iterator, only this overlay check runs.
        if (view.binding.playButton.isSelected()) {
            view.showOverlay();
        }
        return Unit.INSTANCE;
    }
}
