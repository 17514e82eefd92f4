package com.vanniktech.ui

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import com.vanniktech.ralvilin.R
import app.actionsheet.ColorMath
class ColorSeekBar(context: Context, attrs: AttributeSet) : SeekBar(context, attrs) {
  private val segmentSize = 11

  /**
   * The evaluator is created on the first read of color, without synchronization.
   */
  private val evaluator by lazy(LazyThreadSafetyMode.NONE, EvaluatorFactory)

  init {
    val inset = context.resources.getDimensionPixelSize(R.dimen.color_seek_bar_inner_padding)
    progressDrawable = GradientTrackDrawable(inset)

    // With ten colors and a segment size of 11, max is 10 * 10 - 1 = 99, so progress runs from 0
    // to 99.
    max = colors.size * (segmentSize - 1) - 1
  }

  val color: ColorMath
    get() {
      // Progress is split into a color index and an offset within it: progress 25 gives segment 2
      // (green), position 3, so fraction 3/11 toward cyan.
      val segment = progress / segmentSize
      val position = progress % segmentSize
      val segmentFraction = position.toFloat() / segmentSize
      // The last color has no successor, so getOrElse blends it with itself; progress 99 gives
      // segment 9, plain black.
      return ColorMath(evaluator.evaluate(segmentFraction, colors[segment], colors.getOrElse(segment + 1) { colors[segment] }) as Int)
    }

  class GradientTrackDrawable(private val inset: Int) : ShapeDrawable(RectShape()) {
    override fun draw(canvas: Canvas) {
      val bounds = Rect(bounds)
      // Shrinks the track only vertically, by the padding dimension, and keeps the full width.
      bounds.inset(0, inset)

      val rect = RectF(bounds)
      // Null positions spread the colors evenly, and the gradient runs corner to corner across the
      // inset rectangle.
      val gradient = LinearGradient(rect.left, rect.top, rect.right, rect.bottom, colors, null, Shader.TileMode.CLAMP)
      val paint = Paint()
      paint.shader = gradient
      canvas.drawRect(rect, paint)
    }
  }

  private object EvaluatorFactory : () -> ArgbEvaluator {
    override fun invoke() = ArgbEvaluator()
  }

  companion object {
    /**
     * The order of these colors sets both the drawn gradient and the color returned for each
     * progress value.
     */
    private val colors = intArrayOf(
      Color.RED,
      Color.YELLOW,
      Color.GREEN,
      Color.CYAN,
      Color.BLUE,
      0xFF800080.toInt(), // purple
      Color.MAGENTA,
      Color.WHITE,
      0xFF808080.toInt(), // gray
      Color.BLACK
    )
  }
}
