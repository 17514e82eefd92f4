package com.vanniktech.feature.preferences;

import app.actionsheet.ColorStates;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class ColorView extends View {
    public final Paint paint;

    public ColorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        this.paint = paint;
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);

        float centerX = getWidth() / 2.0F;
        float centerY = getHeight() / 2.0F;
        // The radius is half the shorter side, so the circle always fits. A 200 by 101 view gives
        // center (100, 50.5) and radius 50.5.
        canvas.drawCircle(centerX, centerY, Math.min(centerY, centerX), this.paint);
    }

    public final void setColor(int color) {
        ColorStates.setPaintColor(this.paint, color);

        // Needed so the new paint color is actually drawn.
        invalidate();
    }
}
