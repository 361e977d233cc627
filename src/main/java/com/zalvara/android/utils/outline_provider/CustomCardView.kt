/*
 * A ConstraintLayout that styles itself as an elevated card, giving it a card background and a
 * custom outline so its shadow is drawn smaller and lower than the card.
 */
package com.zalvara.android.utils.outline_provider

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.gujaratishaadi.android.R

class CustomCardView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    init {
        background = ContextCompat.getDrawable(context, R.drawable.card_shape_flat)
        elevation = 20f

        // The shadow outline is shrunk to 98% width and 86% height, moved 10 px down and rounded
        // with a 10 px radius, so little shadow shows at the sides and more shows below.
        outlineProvider = TweakedViewOutlineProvider(
            resources = resources,
            scaleX = 0.98f,
            scaleY = 0.86f,
            yShift = 10,
            cornerRadius = 10
        )
    }
}
