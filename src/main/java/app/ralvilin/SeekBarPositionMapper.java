/*
 * Maps a seek bar to a value counted from 1. The Integer argument is only checked against null;
 * the result is taken from the bar's current progress, so progress 0 gives 1 and progress 9 gives
 * 10.
 */
package app.ralvilin;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SeekBarPositionMapper implements Function1 {

    public final SeekBarProgressConfiguration presenter;
    public final SeekBar seekBar;

    public SeekBarPositionMapper(SeekBarProgressConfiguration presenter,
                                 SeekBar seekBar) {
        this.presenter = presenter;
        this.seekBar = seekBar;
    }

    @Override
    public Object invoke(Object p0) {
        // An argument that is not an Integer fails the cast, and a null one throws with the name
        // it.
        Intrinsics.checkNotNullParameter((Integer) p0, "it");
        // Seek bar progress starts at 0, the mapped value at 1
        return this.seekBar.getProgress() + 1;
    }
}
