/*
 * An ImageView that draws a progress ring over its image: setting mProgress redraws an 8-pixel
 * anti-aliased stroke arc inside the view bounds, and reset sets it back to zero.
 */
package com.mk.read.center.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import com.mk.read.center.R

@SuppressLint("AppCompatCustomView", "ResourceAsColor")
class AniCircleBtn(context: Context, attrs: AttributeSet) : ImageView(context, attrs) {
    /**
     * This is a sweep angle in degrees, not a fraction. For example, 90 draws a quarter ring from
     * twelve to three o'clock, and 360 draws a full circle.
     */
    var mProgress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    private val mPaint: Paint = Paint()
    private var circleRectF: RectF = RectF()


    init {
        val typeArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.AniCircleBtn, R.attr.AniCircleBtn, 0
        )
        val indexCount = typeArray.indexCount
        var color = R.color.text_selected
        for (i in 0 until indexCount) {
            // Only the attribute at styleable index 0 sets the ring colour; if it is absent, color
            // keeps its initial value.
            if (typeArray.getIndex(i) == 0)
                color = typeArray.getColor(typeArray.getIndex(i), Color.BLACK)
        }
        mPaint.color = color
        mPaint.strokeWidth = 8f
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE

        typeArray.recycle()

    }




    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas!!.drawArc(circleRectF, -90f, mProgress, false, mPaint)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The inset of 10 pixels keeps the 8-pixel centred stroke inside the view, so a 100x100
        // view gets a ring spanning 10 to 90.
        circleRectF.set(10f, 10f, measuredWidth.toFloat() - 10, measuredHeight.toFloat() - 10)
    }


    fun reset() {
        mProgress = 0f
        invalidate()
    }

}
