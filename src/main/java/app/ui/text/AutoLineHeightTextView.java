/*
 * Adds automatic line height to a themed text view. When the theme's
 * textAppearanceLineHeightEnabled flag is true or absent, the constructor and setTextAppearance
 * read a line height from the text appearance and apply it. readDimensionPixelSize does the lookup
 * for both.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that applies the line height of its text appearance when the theme enables it and no line height
 * attribute is set on the view.
 */
public class AutoLineHeightTextView extends AppCompatTextView {
    public AutoLineHeightTextView(Context context, AttributeSet attrs) {
        // The context is wrapped with any Material theme overlay inside the super call, because
        // nothing may run before super in a constructor.
        super(MaterialThemeOverlay.wrap(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);

        Context context2 = getContext();
        boolean lineHeightStyleEnabled = MaterialAttributes.resolveBoolean(context2, com.google.android.material.R.attr.textAppearanceLineHeightEnabled, true);
        if(lineHeightStyleEnabled) {
            TypedArray lineHeightAttr = context2.getTheme().obtainStyledAttributes(attrs, com.google.android.material.R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
            int lineHeight = readDimensionPixelSize(context2, lineHeightAttr, 1, 2);
            lineHeightAttr.recycle();
            // -1 means the view itself sets no line height, so only then is the text appearance
            // consulted; a view-level value wins.
            if(lineHeight == -1) {
                TypedArray textAppearanceAttr = context2.getTheme().obtainStyledAttributes(attrs, com.google.android.material.R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
                int textAppearance = textAppearanceAttr.getResourceId(0, -1);
                textAppearanceAttr.recycle();

                // Without a textAppearance reference, the line height is left untouched.
                if(textAppearance != -1) {
                    TypedArray tas = context2.getTheme().obtainStyledAttributes(textAppearance, com.google.android.material.R.styleable.MaterialTextAppearance);
                    int min = readDimensionPixelSize(getContext(), tas, 1, 2);
                    tas.recycle();
                    if(min >= 0) {
                        setLineHeight(min);
                    }
                }
            }
        }
    }

    public static int readDimensionPixelSize(Context context, TypedArray typedArray, int... resIds) {
        int size = -1;
        // Stops at the first index that gives a size of zero or more. For example, with indices 1
        // and 2, an unset index 1 gives -1, so index 2 is tried next.
        for(int i=0; i < resIds.length && size < 0; i++) {
            int resId = resIds[i];
            TypedValue tv = new TypedValue();
            // A value of type TYPE_ATTRIBUTE is a theme attribute reference, so it is resolved in
            // the current theme instead of being read as a dimension.
            if (typedArray.getValue(resId, tv) && tv.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray referenceTa = context.getTheme().obtainStyledAttributes(new int[]{tv.data});
                size = referenceTa.getDimensionPixelSize(0, -1);
                referenceTa.recycle();
            } else {
                size = typedArray.getDimensionPixelSize(resId, -1);
            }
        }
        return size;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // Super runs first, so the line height set below is applied last. The flag is read from
        // the passed context.
        super.setTextAppearance(context, resId);

        if(MaterialAttributes.resolveBoolean(context, com.google.android.material.R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray tas = context.getTheme().obtainStyledAttributes(resId, com.google.android.material.R.styleable.MaterialTextAppearance);
            int min = readDimensionPixelSize(getContext(), tas, 1, 2);
            tas.recycle();

            if(min >= 0) {
                setLineHeight(min);
            }
        }
    }
}
