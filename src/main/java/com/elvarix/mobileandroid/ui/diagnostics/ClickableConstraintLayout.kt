/*
 * A ConstraintLayout that can stop its children from getting touches: while the flag is true,
 * onInterceptTouchEvent claims each gesture, so the layout itself handles it.
 */
package com.elvarix.mobileandroid.ui.diagnostics

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

class ClickableConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var mDisableChildrenTouchEvents = false

    // When enabled, every touch is intercepted so children never receive it
    override fun onInterceptTouchEvent(ev: MotionEvent) = mDisableChildrenTouchEvents

    /**
     * Can be changed at any time, and false restores normal dispatch to the children.
     */
    fun setDisableChildrenTouchEvents(flag: Boolean) {
        mDisableChildrenTouchEvents = flag
    }

}
