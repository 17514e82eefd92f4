package widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Base of the themed image views. */
public class ThemeImageView extends AppCompatImageView {
    public ThemeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
