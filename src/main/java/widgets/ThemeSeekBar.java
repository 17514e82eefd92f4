package widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/** Base of the themed seek bars. */
public class ThemeSeekBar extends AppCompatSeekBar {
    public ThemeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
