package m;

import android.content.Context;
import android.util.AttributeSet;

/** Shim: AppCompatTextView under the name the decompiled code uses. */
public class C_2 extends androidx.appcompat.widget.AppCompatTextView {
    public C_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
