/*
 * Draws one piece of reading text centered vertically, with guide lines above and below.
 * Optionally one character is highlighted and placed at a fixed horizontal marker. setReadingText
 * or showWord, setShowReadingLines and setTextSize change the fields, and onDraw rebuilds a
 * StaticLayout from them on every pass.
 */
package com.vanniktech.feature.ralvilin;

import android.text.Spanned;
import kotlin.math.MathKt;

import app.actionsheet.ColorMath;
import app.actionsheet.ContextUtilsKt;
import app.actionsheet.AppColor;

import app.theming.ThemingColorScheme;
import app.theming.ThemingColor;

import app.util.Logger;

import app.ralvilin.RalviLinPaths;

import app.preferences.TextSize;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import okio.Path;

import java.util.Objects;

public final class RalviLinView extends View {
    public final float arrowSize;
    public final Paint linePaint;
    public final float margin;
    public TextPaint textPaint;
    public String readingText;
    public Integer highlightIndex = null;
    public int highlightColor;
    public boolean showReadingLines = true;

    public RalviLinView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        float dimension = context.getResources().getDimension(R.dimen.line_stroke_size);
        float dimension2 = context.getResources().getDimension(R.dimen.reading_margin);
        this.margin = dimension2;
        this.arrowSize = context.getResources().getDimension(R.dimen.reading_arrow_size);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(dimension);
        this.linePaint = paint;
        this.textPaint = new TextPaint(paint);
        ColorMath.Companion.getClass();
        this.highlightColor = ColorMath.DEFAULT;
        ThemingColorScheme colorScheme = Logger.schemeOf(this);
        // With a theme, the line paint takes the surface color, and the text paint is copied again
        // so the text uses it too. The highlight becomes red, resolved with the scheme's night
        // flag. Without a theme the highlight stays ColorMath.DEFAULT.
        if (colorScheme != null) {
            paint.setColor(colorScheme.getSurface());
            this.textPaint = new TextPaint(paint);
            Path textsPath = RalviLinPaths.TEXTS_PATH;
            int color = AppColor.RED.value;
            this.highlightColor = new ThemingColor(color, color).resolve(colorScheme.isNight);
        }
    }

    public final boolean getShowReadingLines() {
        return this.showReadingLines;
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    public final void onDraw(Canvas canvas) {
        String str = this.readingText;
        // With no text nothing is drawn, not even the lines.
        if (str == null) {
            return;
        }
        Integer num = this.highlightIndex;
        boolean hasHighlight = num != null;
        // The span covers only the character at the index, so the index must lie in 0..length-1;
        // otherwise setSpan and the charAt call below throw.
        CharSequence spannedString = num == null ? str : new SpannableString(str);
        if (num != null) {
            SpannableString spannableString = (SpannableString) spannedString;
            spannableString.setSpan(new ForegroundColorSpan(this.highlightColor), num.intValue(), num.intValue() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int width = getWidth();
        int height = getHeight();
        // The layout width is the view width minus twice the margin rounded up: width 1000 and
        // margin 20.4 give 1000 - 2*21 = 958. With a highlight the text is left-aligned, so
        // getPrimaryHorizontal gives offsets from the layout's left edge; otherwise the text is
        // centered.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(spannedString, 0, spannedString.length(), this.textPaint, (width - (MathKt.roundToInt((float) Math.ceil(this.margin)) * 2)) - 0).setAlignment(hasHighlight ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_CENTER).build();
        // Integer half of the larger of the rounded text size and the layout height. Text size 40
        // and layout height 121 give 60, so the text starts 60 px above the center.
        int halfHeight = Math.max(MathKt.roundToInt(this.textPaint.getTextSize()), staticLayout.getHeight()) / 2;
        float centerY = height / 2.0f;
        float widthF = width;
        float left = this.margin;
        float right = widthF - left;
        // Horizontal position that the highlighted character is aligned to
        float markerX = 0.4f * (right - left);
        float textX;
        if (num == null) {
            textX = left;
        } else {
            float charWidth = this.textPaint.measureText(String.valueOf(str.charAt(num.intValue())));
            float two = 2;
            // Shifts the layout so the highlighted character's center sits at markerX. With width
            // 1000 and margin 20, markerX = 0.4*960 = 384. A character starting at 50 with width
            // 20 gives textX = 384-50-10 = 324, so it spans 374..394.
            textX = (markerX - staticLayout.getPrimaryHorizontal(num.intValue())) - (charWidth / two);
        }
        canvas.save();
        // save and restore limit the translation to the layout, so the lines below use plain view
        // coordinates.
        canvas.translate(textX, centerY - halfHeight);
        staticLayout.draw(canvas);
        canvas.restore();
        // The lines are also drawn whenever a character is highlighted, even if showReadingLines
        // is false.
        if (this.showReadingLines || hasHighlight) {
            float textTop = centerY - halfHeight;
            float lineMargin = this.margin;
            float topLineY = textTop - lineMargin;
            float lineStart = 0 + lineMargin;
            float lineEnd = widthF - lineStart;
            Paint paint = this.linePaint;
            canvas.drawLine(lineStart, topLineY, lineEnd, topLineY, paint);
            float bottomLineY = centerY + halfHeight + lineMargin;
            canvas.drawLine(lineStart, bottomLineY, lineEnd, bottomLineY, paint);
            if (hasHighlight) {
                float size = this.arrowSize;
                canvas.drawLine(markerX, topLineY, markerX, topLineY + size, paint);
                canvas.drawLine(markerX, bottomLineY - size, markerX, bottomLineY, paint);
            }
        }
    }

    /** Same as setReadingText (the name the reader binding uses). */
    public final void showWord(Integer index, String readingText) {
        setReadingText(index, readingText);
    }

    public final void setReadingText(Integer index, String readingText) {
        // Setting the same text and index again skips invalidate, so unchanged values cause no
        // redraw.
        if (Objects.equals(this.readingText, readingText) && Objects.equals(this.highlightIndex, index)) {
            return;
        }
        this.readingText = readingText;
        this.highlightIndex = index;
        invalidate();
    }

    public final void setShowReadingLines(boolean showReadingLines) {
        this.showReadingLines = showReadingLines;
        invalidate();
    }

    public final void setTextSize(TextSize textSize) {
        TextPaint textPaint = this.textPaint;
        Context context = getContext();
        // The size in pixels is the found activity's display density times textSize.value: density
        // 2.0 and value 18 give 36. It takes effect on the next onDraw.
        textPaint.setTextSize(ContextUtilsKt.findActivity(context).getResources().getDisplayMetrics().density * textSize.value);
    }
}
