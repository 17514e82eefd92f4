/*
 * One Function1 class serves two behaviours, chosen by the kind given at construction. Kind 0
 * treats the payload as a layout view and the argument as Unit: it moves the view's page iterator
 * and shows the overlay while playing. Every other kind treats the payload as a
 * RalviLinQueries.Query and hands its argument to the invocation's argument, together with 0.
 */
package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinLayoutView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RalviLinDispatcher implements Function1 {

    public final Object payload;
    public final int kind;

    public RalviLinDispatcher(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public Object invoke(Object obj) {
        // Any kind other than 0, including negative values, takes the query branch.
        switch (this.kind) {
            case 0:
                {
                    Unit unit = (Unit) obj;
                    RalviLinLayoutView view = (RalviLinLayoutView) this.payload;
                    RalviLinRequest iterator = view.pageIterator;
                    // Without an iterator, the index is left alone, but the overlay check below
                    // still runs.
                    if (iterator != null) {
                        // Jump to the last word
                        List<SpeedReaderTextSegment> segments = iterator.segments;
                        // The assignment inside get writes the new position into the shared
                        // iterator before the segment is fetched.
                        SpeedReaderTextSegment word = segments.get(iterator.index = CollectionsKt.m(segments).E);
                    }
                    // The overlay is shown only while the play button is selected, so a paused
                    // view just keeps the new position.
                    if (view.binding.playButton.isSelected()) {
                        view.showOverlay();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Here the payload must be a RalviLinQueries.Query. Any other type fails
                    // the cast.
                    O1.d_2 statement = (O1.d_2) obj;
                    // A null argument throws here and names the parameter $this$executeQuery.
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.q(((RalviLinQueries.Query) this.payload).argument, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
