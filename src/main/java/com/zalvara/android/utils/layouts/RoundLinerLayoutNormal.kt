/*
 * LinearLayout whose background is replaced by a rounded, shadowed shape from
 * generateBackgroundWithShadow, using white fill, the corner-radius and elevation dimens, a
 * black_1 shadow colour and Gravity.TOP.
 */
package com.zalvara.android.utils.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.ViewUtils.Companion.generateBackgroundWithShadow

class RoundLinerLayoutNormal : LinearLayout {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    private fun initBackground() {
        background = generateBackgroundWithShadow(
            this,
            R.color.white,
            R.dimen.radius_corner,
            R.color.black_1,
            R.dimen.elevation,
            Gravity.TOP
        )

    }

    /**
     * Init runs after whichever super constructor was called, so any background set from XML
     * attributes is overwritten.
     */
    init {
        initBackground()
    }
}
