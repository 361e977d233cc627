package com.zalvara.android.feature.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A card's call-to-action button: the icon and label views its layout holds, in a row. */
open class ActionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
