/*
 * Wraps a ConstraintLayout so that touch delivery to it and its children can be switched off at
 * runtime through enableTouch.
 */
package com.zalvara.android.feature.inbox.stack.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class BottomSheetAwareConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

     var enableTouch : Boolean = true

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // When touch is disabled, returning true marks the event as consumed, so children never
        // receive it.
        return if (!enableTouch) {
            true
        } else super.dispatchTouchEvent(ev)
    }

}
