/*
 * Draws a page indicator: a centered row of inactive dots with a rounded active pill laid over the
 * current dot. init reads styled attributes and dimension resources and builds the two fill
 * paints; onMeasure sizes the view to the row and onDraw paints it. Callers set numberIndicator or
 * currentIndicator and, during a swipe, call the animate methods to stretch the pill toward a
 * neighbouring dot.
 */
package com.elvarix.mobileandroid.ui.onboarding.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.elvarix.mobileandroid.R
import kotlin.math.min

class OnboardingDotIndicator @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  /**
   * Dot diameter and gap in pixels, read from dimension resources in init; every width and pill
   * length is derived from them.
   */
  private var sizeCircle = 0
  private var paddingCircle = 0

  private var _activeColor: Int = ContextCompat.getColor(getContext(), R.color.color_indicator_active)
  private var _inActiveColor: Int = ContextCompat.getColor(getContext(), R.color.color_indicator_inactive)
  private var _numberIndicator = 0
  private var _currentIndicator = 0
  /**
   * onDraw places the pill at this index; every shown setter keeps it equal to _currentIndicator.
   */
  private var _realIndicator = 0

  private lateinit var paintCircle: Paint
  private lateinit var paintCircleInActivated: Paint

  /**
   * Pill edge shifts in pixels. Both move their edge rightward, so when both are zero the pill is
   * exactly one dot wide.
   */
  private var sizeRectLeft: Float = 0F
  private var sizeRectRight: Float = 0F

  init {
    init(attrs, defStyleAttr, 0)
  }

  /**
   * Changing the count resets to the first dot and requests a layout, since the measured width
   * depends on the count.
   */
  var numberIndicator : Int
    get() = _numberIndicator
    set(value) {
      _numberIndicator = value
      _currentIndicator = 0
      _realIndicator = 0
      this.requestLayout()
    }

  var currentIndicator: Int
    get() = _currentIndicator
    set(value) {
      // Only a different index clears the stretch and redraws; setting the same index leaves any
      // stretch in place.
      if (value != _currentIndicator) {
        sizeRectLeft = 0F
        sizeRectRight = 0F
        _currentIndicator = value
        _realIndicator = value
        invalidate()
      }
    }

  /**
   * Each fraction, capped at 1, scales one dot-plus-gap step: with size 10, padding 6 and
   * percentMoveRight 0.5, the right edge grows by 8 px.
   */
  fun animateRectIndicator(percentMoveRight: Float, percentMoveLeft: Float) {
    sizeRectRight = (paddingCircle + sizeCircle) * (min(percentMoveRight, 1F))
    sizeRectLeft = (paddingCircle + sizeCircle) * (min(percentMoveLeft, 1F))
    invalidate()
  }

  /**
   * Same scaling but over two steps, so a fraction of 1 shifts an edge by 2 × (size + padding).
   */
  fun animateBackToZeroRectIndicator(percentMoveRight: Float, percentMoveLeft: Float) {
    sizeRectRight = (paddingCircle + sizeCircle) * 2 * (min(percentMoveRight, 1F))
    sizeRectLeft = (paddingCircle + sizeCircle) * 2 * (min(percentMoveLeft, 1F))
    invalidate()
  }

  private fun init(attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
    val typedArray = context.theme
      .obtainStyledAttributes(
        attrs, R.styleable.OnboardingDotIndicator, defStyle, defStyleRes
      )

    // Missing attributes leave the count and index at 0 and keep the resource colors; finally
    // recycles the TypedArray even if a read throws.
    try {
      _numberIndicator = typedArray.getInteger(3, 0)
      _currentIndicator = typedArray.getInteger(0, 0)
      _realIndicator = _currentIndicator
      _activeColor = typedArray.getColor(1, _activeColor)
      _inActiveColor = typedArray.getColor(2, _inActiveColor)
    } finally {
      typedArray.recycle()
    }
    sizeCircle = context.resources.getDimensionPixelSize(R.dimen.onboarding_dot_indicator_circle_size)
    paddingCircle = context.resources.getDimensionPixelSize(R.dimen.onboarding_dot_indicator_padding_circle)

    // Set up the paints for the active and inactive dots
    paintCircle = Paint(Paint.ANTI_ALIAS_FLAG)
    paintCircle.style = Paint.Style.FILL
    paintCircle.color = _activeColor

    paintCircleInActivated = Paint(Paint.ANTI_ALIAS_FLAG)
    paintCircleInActivated.style = Paint.Style.FILL
    paintCircleInActivated.color = _inActiveColor
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    var widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    var heightSize = MeasureSpec.getSize(heightMeasureSpec)

    // Row width is the dots plus the gaps between them: 3 dots of 10 px with 6 px gaps give 3·10 +
    // 2·6 = 42 px.
    val desiredWidth = _numberIndicator * sizeCircle + (_numberIndicator - 1) * paddingCircle
    val desiredHeight = sizeCircle

    val width: Int
    val height: Int

    //Measure Width
    width = when (widthMode) {
      // AT_MOST caps the row width at the limit, and any other mode uses the row width as is.
      MeasureSpec.EXACTLY -> widthSize
      MeasureSpec.AT_MOST -> desiredWidth.coerceAtMost(widthSize)
      else -> desiredWidth
    }

    //Measure Height
    height = when (heightMode) {
      MeasureSpec.EXACTLY -> heightSize
      MeasureSpec.AT_MOST -> desiredHeight.coerceAtMost(heightSize)
      else -> desiredHeight
    }

    setMeasuredDimension(width, height)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    canvas.save()
    if (_numberIndicator > 1) {
      val desiredWidth = _numberIndicator * sizeCircle + (_numberIndicator - 1) * paddingCircle
      // Centers the row: a 100 px view and a 42 px row give startX 29 and dot centers at 34, 50
      // and 66. All shapes span 0 to sizeCircle from the top, whatever the measured height.
      val startX = this.width / 2F - desiredWidth / 2F
      val radius = sizeCircle / 2F
      for (i in 0 until _numberIndicator) {
        canvas.drawCircle(startX + sizeCircle / 2F + (sizeCircle + paddingCircle) * i,
                sizeCircle / 2F,
          radius,
          paintCircleInActivated)
      }

      // At index 1 with no stretch, the pill spans 45 to 55, exactly covering the second dot.
      val startXRect = startX + _realIndicator * (sizeCircle + paddingCircle) + sizeRectLeft
      val endXRect = startX + _realIndicator * (sizeCircle + paddingCircle) + sizeCircle + sizeRectRight
      val rect = RectF(startXRect, 0F, endXRect, sizeCircle * 1F)
      canvas.drawRoundRect(rect, radius, radius, paintCircle)
    }
    canvas.restore()
  }
}
