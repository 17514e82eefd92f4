/*
 * One Function1 that does two separate jobs, chosen by kind. Kind 0 sets up a color swatch item:
 * it finds the color view and check icon inside the item view, wraps them in a ColorItemBinding,
 * and gives the delegate a ColorSwatchBinder for the picker activity. Any other kind sets a
 * RalviLinLayoutView's reader index back to 0 and toggles playback when its play button is
 * selected.
 */
package app.preferences;

import app.ralvilin.SpeedReader;
import app.ralvilin.SpeedReaderTextSegment;
import app.viewbinding.ColorItemBinding;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;
import com.vanniktech.feature.preferences.ColorView;
import com.vanniktech.feature.ralvilin.RalviLinLayoutView;
import com.vanniktech.ui.TextIconView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

public final class ColorViewBinder implements Function1 {
    public final int kind;
    public final KeyEvent.Callback callback;

    public ColorViewBinder(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        KeyEvent.Callback callback = this.callback;
        // The callback must match the kind, a picker activity for 0 and a RalviLinLayoutView
        // otherwise, or the casts throw ClassCastException.
        switch (this.kind) {
            case 0: {
                V4.a_2 delegate = (V4.a_2) o;
                int defaultOption = ColorPreferencePickerActivity.DEFAULT_OPTION;
                Intrinsics.checkNotNullParameter(delegate, "$this$adapterDelegate");
                View itemView = delegate.a;
                // Binds the color item views, remembering which id is looked up in case it is missing.
                int missingId = 2131230865;
                ColorView colorView = (ColorView) ViewBindings.findChildViewById(itemView, 2131230865);
                if (colorView != null) {
                    missingId = 2131231248;
                    TextIconView selectedIcon = (TextIconView) ViewBindings.findChildViewById(itemView, 2131231248);
                    if (selectedIcon != null) {
                        ColorItemBinding binding = new ColorItemBinding((FrameLayout) itemView, colorView, selectedIcon);
                        // The binding is built only when both lookups succeed, and the swatch
                        // binder keeps it together with the delegate and the activity.
                        delegate.s(new ColorSwatchBinder(delegate, binding, (ColorPreferencePickerActivity) callback));
                        return Unit.INSTANCE;
                    }
                }
                // Reached when either lookup returns null; missingId then holds the failed view's
                // id, so a found color view with a missing icon leaves it at the icon's id.
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                RalviLinLayoutView view = (RalviLinLayoutView) callback;
                // Rewinds the reader to its first segment.
                SpeedReader reader = view.speedReader;
                if (reader != null) {
                    List<SpeedReaderTextSegment> segments = reader.segments;
                    CollectionsKt.m(segments);
                    reader.currentIndex = 0;
                    // get(0) throws IndexOutOfBoundsException when the segment list is empty.
                    SpeedReaderTextSegment firstSegment = segments.get(0);
                }
                if (view.binding.playButton.isSelected()) {
                    view.togglePlayback();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
