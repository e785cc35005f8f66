/*
 * A text button that grows slightly while pressed and shrinks back on release. setPressed drives a
 * 5 ms AnimatorSet each time, and pressedFlag stops the shrink from replaying when several release
 * calls arrive in a row.
 */
package com.mk.read.center.widgets

import androidx.appcompat.widget.AppCompatTextView
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet

/**
 * Description: 文字按压效果
 */
class PressedTextView : AppCompatTextView {

    /**
     * Set to 1 on press and to 2 after a release animation starts; the release branch runs only
     * while the value is 1.
     */
    private var pressedFlag = 1
    /**
     * With 1.1, a view 100 px wide is drawn about 110 px wide, scaled around the view's pivot,
     * which defaults to its center.
     */
    private var pressedScale = 1.1f
    private var set: AnimatorSet? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // This reads the state after super has applied it, so it matches the value just passed in.
        if (isPressed) {
            pressedFlag = 1
            // A running set is cancelled before a fresh set plays the new animators; its 5 ms
            // duration makes the scale change nearly instant.
            set?.cancel()
            val animator1 = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, pressedScale)
            val animator2 = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, pressedScale)
            set = AnimatorSet().apply { duration = 5 }
            set!!.play(animator1).with(animator2)
            set!!.start()
        } else {
            // A second release in a row returns here, so the shrink animation does not restart
            // from the enlarged scale.
            if (pressedFlag != 1) return
            pressedFlag = 2
            set?.cancel()
            val animator1 = ObjectAnimator.ofFloat(this, "scaleX", pressedScale, 1.0f)
            val animator2 = ObjectAnimator.ofFloat(this, "scaleY", pressedScale, 1.0f)
            set = AnimatorSet().apply { duration = 5 }
            set!!.play(animator1).with(animator2)
            set!!.start()
        }
    }
}
