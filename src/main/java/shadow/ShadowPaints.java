/*
 * Holds the paints, path and colors used to draw shadows: an ambient paint, a transparent paint,
 * and a filled blur paint with its copy. It also holds shared color and position arrays for 3-stop
 * and 4-stop gradients.
 */
package shadow;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaints {
    public final Paint ambientPaint;
    public int ambientAlpha;
    public final Paint blurPaint;
    public final Paint blurPaintCopy;
    public final Path path;
    public int spotAlpha;
    public int transparentAlpha;
    public final Paint transparentPaint;

    public ShadowPaints() {
        Path path = new Path();
        this.path = path;
        Paint paint = new Paint();
        this.transparentPaint = paint;
        Paint paint2 = new Paint();
        this.ambientPaint = paint2;
        // -16777216 is 0xFF000000, opaque black, and each alpha field is derived from it with a
        // different second argument.
        this.ambientAlpha = u0.a_2.d(-16777216, 68);
        this.spotAlpha = u0.a_2.d(-16777216, 20);
        this.transparentAlpha = u0.a_2.d(-16777216, 0);
        paint2.setColor(this.ambientAlpha);
        // Color 0 is fully transparent.
        paint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG.
        Paint paint3 = new Paint(4);
        paint3.setStyle(Paint.Style.FILL);
        this.blurPaint = paint3;
        // The copy takes the blur paint's settings as they are now, and later changes to one paint
        // do not reach the other.
        this.blurPaintCopy = new Paint(paint3);
    }

    public static final int[] shadowColors3 = new int[3];
    public static final float[] shadowPositions3 = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] shadowColors4 = new int[4];
    public static final float[] shadowPositions4 = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
}
