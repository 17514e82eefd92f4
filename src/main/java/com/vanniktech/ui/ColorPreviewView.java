/*
 * Shows a color as a filled circle centered in the view, with an outline in the scheme's text
 * color when a scheme is found. setColor swaps the fill color and requests a redraw.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.theming.ThemingColorScheme;

import app.actionsheet.ColorStates;

import app.util.Logger;

public final class ColorPreviewView extends View {
    public final Paint borderPaint;
    public final Paint fillPaint;
    public final RectF bounds;

    public ColorPreviewView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // This width is in raw pixels and is not scaled by screen density.
        paint.setStrokeWidth(4.0F);
        this.borderPaint = paint;
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.FILL);
        this.fillPaint = paint2;
        this.bounds = new RectF();
        ThemingColorScheme colorScheme = Logger.schemeOf(this);
        if (colorScheme != null) {
            int textColor = colorScheme.getText();
            ColorStates.setPaintColor(borderPaint, textColor);
        }
    }

    @Override
    public final void draw(final Canvas canvas) {
        super.draw(canvas);
        RectF bounds = this.bounds;
        bounds.set(0.0f, 0.0f, (float) this.getWidth(), (float) this.getHeight());
        // The radius is a third of the height whatever the width. A 90 px tall view gets a 60 px
        // circle with 15 px free above and below.
        float radius = (float) this.getHeight() / 3.0f;
        // The fill is drawn before the border, so the outline stays visible on top of any fill
        // color.
        canvas.drawCircle((float) this.getWidth() / 2.0f, (float) this.getHeight() / 2.0f, radius, this.fillPaint);
        canvas.drawCircle((float) this.getWidth() / 2.0f, (float) this.getHeight() / 2.0f, radius, this.borderPaint);
    }

    public final void setColor(final int color) {
        ColorStates.setPaintColor(this.fillPaint, color);
        // postInvalidate can be called from any thread and schedules the redraw on the UI thread.
        this.postInvalidate();
    }
}
