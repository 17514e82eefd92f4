/*
 * Draws a ring-shaped progress indicator. A full circle is drawn in a dimmed version of the stroke
 * color, then an arc in the stroke color covers sweepFraction of a turn, starting from the top.
 * The stroke starts in the scheme's surface color and can be changed with setColor.
 */
package com.vanniktech.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.theming.ThemingColorScheme;

import app.actionsheet.ColorMath;
import app.actionsheet.ContextUtilsKt;
import app.actionsheet.ColorStates;

import app.util.Logger;

public final class CircleView extends View {
    /**
     * Share of the circle covered by the arc: 1 gives a full 360 degree arc, and 0.25 gives a
     * quarter.
     */
    public float sweepFraction;
    public final Paint strokePaint;
    public ValueAnimator animator;
    public final RectF bounds;

    public CircleView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDimension(R.dimen.circle_view_stroke_width));
        this.strokePaint = paint;
        this.bounds = new RectF();
        ThemingColorScheme colorScheme = Logger.schemeOf(this);
        if (colorScheme != null) {
            int surfaceColor = colorScheme.getSurface();
            ColorStates.setPaintColor(this.strokePaint, surfaceColor);
        }
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        RectF bounds = this.bounds;
        bounds.set(0.0f, 0.0f, (float) this.getWidth(), (float) this.getHeight());
        // Insetting by half the stroke width keeps the whole stroke inside the view. For example,
        // a 100 by 100 view with an 8 px stroke gets bounds from 4 to 96 and a radius of 46, so
        // the stroke's outer edge lands exactly on the view edge.
        float strokeInset = this.strokePaint.getStrokeWidth() / 2.0f;
        bounds.inset(strokeInset, strokeInset);
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        float radius = bounds.width() / 2.0f;
        // The paint's color is saved and put back after the dimmed circle is drawn. This keeps the
        // setColor value for the arc and for the next draw.
        int primaryColor = this.strokePaint.getColor();
        Context context = this.getContext();
        // The scheme is looked up again on every draw, through the activity found from this view's
        // context.
        ThemingColorScheme colorScheme = Logger.get(context).themeColors(ContextUtilsKt.findActivity(this.getContext()));
        ColorMath.Companion colorMath = ColorMath.Companion;
        // The full circle is drawn dimmed, the progress arc in the original color.
        int dimmedColor = colorScheme.getDimmedColor(primaryColor);
        this.strokePaint.setColor(dimmedColor);
        canvas.drawCircle(centerX, centerY, radius, this.strokePaint);
        this.strokePaint.setColor(primaryColor);
        // The arc starts at -90 degrees, which is 12 o'clock, and sweeps clockwise. A
        // sweepFraction of 0.5 sweeps 180 degrees and ends at 6 o'clock.
        canvas.drawArc(bounds, -90.0f, this.sweepFraction * 360.0F, false, this.strokePaint);
    }

    public final void setColor(final int color) {
        // Sets the stroke color, which onDraw uses for the arc and dims for the full circle.
        ColorStates.setPaintColor(this.strokePaint, color);
    }
}
