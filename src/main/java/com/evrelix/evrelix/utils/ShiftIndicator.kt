/*
 * Draws a centered row of page dots in which the selected page is a wider rounded bar, and while
 * scrolling that bar shrinks on the current dot as it grows on the next. setDotsCount sets how
 * many dots there are and remeasures. onPageScrolled takes a page index and a fraction from 0 to 1
 * and redraws. onMeasure sizes the view for one full bar plus the gaps between dot centers.
 */
package com.evrelix.evrelix.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class ShiftIndicator @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private var dotsCount = 0
  private var currentPosition = 0
  private var positionOffset = 0f

  private var dotRadius = 6f
  private var dotSpacing = 45f

  private var rectWidth = 50f
  /**
   * Fixed from the initial dotRadius, so the bar stays exactly one dot tall and its corner radius
   * stays at dotRadius.
   */
  private var rectHeight = dotRadius * 2

  private var selectedColor = Color.BLACK
  private var unselectedColor = Color.BLACK

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
  }

  fun setDotsCount(count: Int) {
    dotsCount = count
    // A count of zero or less hides the view with GONE, so it takes no layout space.
    visibility = if (count > 0) View.VISIBLE else View.GONE
    requestLayout()
    invalidate()
  }

  fun onPageScrolled(position: Int, offset: Float) {
    currentPosition = position
    positionOffset = offset
    invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    if (dotsCount == 0) return

    val totalWidth = (dotsCount - 1) * dotSpacing
    // The centers span (dotsCount - 1) * dotSpacing, so 5 dots span 180 px; subtracting that from
    // the width and halving centers the row.
    val startX = (width - totalWidth) / 2
    val centerY = height / 2f

    for (i in 0 until dotsCount) {
      val dotX = startX + i * dotSpacing
      // The current dot and, while scrolling, the next one are drawn as a stretched pill
      val isSelectedRange = (i == currentPosition || (positionOffset > 0 && i == currentPosition + 1))

      if (isSelectedRange) {
        paint.color = selectedColor
        // The current dot shrinks as the next one grows. At offset 0.3 from position 2, dot 2 uses
        // 0.7 and is 12 + 38 * 0.7 = 38.6 px wide, and dot 3 uses 0.3 and is 23.4 px wide.
        val offset = if (i == currentPosition) 1f - positionOffset else positionOffset

        val currentWidth = dotRadius * 2 + (rectWidth - dotRadius * 2) * offset
        val cornerRadius  = (dotRadius + (rectHeight / 2f - dotRadius) * offset)
        val currentHeight = dotRadius * 2 + (rectHeight  - dotRadius * 2) * offset

        val halfWidth = currentWidth / 2
        val halfHeight = currentHeight / 2

        canvas.drawRoundRect(
          dotX - halfWidth,
          centerY - halfHeight,
          dotX + halfWidth,
          centerY + halfHeight,
          cornerRadius,
          cornerRadius,
          paint
        )
      } else {
        paint.color = unselectedColor
        canvas.drawCircle(dotX, centerY, dotRadius, paint)
      }
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // One full bar plus the gaps between centers: 5 dots give 50 + 4 * 45 = 230 px.
    val desiredWidth = (rectWidth + (dotsCount - 1) * dotSpacing).toInt()
    // Four radii gives 24 px, which is twice the dot height, leaving vertical padding.
    val desiredHeight = (dotRadius * 4).toInt()

    setMeasuredDimension(
      resolveSize(desiredWidth, widthMeasureSpec),
      resolveSize(desiredHeight, heightMeasureSpec)
    )
  }
}
