package com.draverel.rider.widgets.marker

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.draverel.rider.R

/**
 * The pin over the centre of the map picker. The pin's tip is the bottom centre of the area inside
 * the padding; the pin lifts while the camera moves and drops back, with a shadow under the tip,
 * when the camera is idle.
 */
class LocationMarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Width of the pin in pixels. */
    var markerWidth: Int = (40 * resources.displayMetrics.density).toInt()
        set(value) {
            field = value
            // The measured size depends on this value.
            requestLayout()
        }

    /** Height of the pin in pixels, tip included. */
    var markerHeight: Int = (40 * resources.displayMetrics.density).toInt()
        set(value) {
            field = value
            // maxLift follows the height, so both the pin and the room above it change.
            requestLayout()
        }

    private val pinPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.layout_marker)
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(80, 0, 0, 0) }
    private val pinPath = Path()
    private val shadowRect = RectF()

    /** How far the pin is raised now, in pixels. */
    private var lift = 0f
    private var liftAnimator: ValueAnimator? = null

    /** Room above the pin for lifting it. */
    private val maxLift: Int
        get() = markerHeight / 4

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = markerWidth + paddingLeft + paddingRight
        // The extra maxLift above the pin keeps a raised pin inside the view.
        val height = markerHeight + maxLift + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val tipY = (height - paddingBottom).toFloat()
        val radius = markerWidth / 2f

        // The shadow stays on the map point; it shrinks as the pin rises.
        if (lift > 0f) {
            // For example, with radius 60 the shadow's radius runs from 20 down to 10 at full
            // lift. coerceAtLeast(1) keeps the divisor from being zero.
            val shadowRadius = radius / 3f * (1f - lift / (2f * maxLift.coerceAtLeast(1)))
            shadowRect.set(centerX - shadowRadius, tipY - shadowRadius / 2f, centerX + shadowRadius, tipY + shadowRadius / 2f)
            canvas.drawOval(shadowRect, shadowPaint)
        }

        val pinTip = tipY - lift
        // The pin's top is markerHeight above the tip, and the head's centre is one radius below
        // that top.
        val headCenterY = pinTip - markerHeight + radius
        pinPath.reset()
        pinPath.addCircle(centerX, headCenterY, radius, Path.Direction.CW)
        // 0.7 of the radius lands just inside the 45-degree point of the circle, so the tail's
        // sides start at the edge of the head.
        pinPath.moveTo(centerX - radius * 0.7f, headCenterY + radius * 0.7f)
        pinPath.lineTo(centerX, pinTip)
        pinPath.lineTo(centerX + radius * 0.7f, headCenterY + radius * 0.7f)
        pinPath.close()
        canvas.drawPath(pinPath, pinPaint)
        canvas.drawCircle(centerX, headCenterY, radius / 3f, dotPaint)
    }

    /** The camera started to move (for any reason): the pin is lifted. */
    fun onCameraMoveStarted(reason: Int) {
        animateLift(maxLift.toFloat())
    }

    /** The camera came to rest: the pin drops onto the new point. */
    fun onCameraIdle() {
        animateLift(0f)
    }

    /**
     * Moves the view so that its bottom centre lies on the point (x, y) of its parent; a bottom
     * padding raises the pin's tip above that point by as much.
     */
    fun anchorAt(x: Float, y: Float) {
        // Translation is set from the layout position rather than added, so repeated calls do not
        // drift.
        translationX = x - (left + width / 2f)
        translationY = y - bottom
    }

    private fun animateLift(target: Float) {
        // A running animation is stopped, and the new one starts from the current lift, so a
        // reversal halfway continues smoothly.
        liftAnimator?.cancel()
        if (lift == target) return
        liftAnimator = ValueAnimator.ofFloat(lift, target).apply {
            duration = 150L
            addUpdateListener {
                lift = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the animator from invalidating the view after it leaves the window.
        liftAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
