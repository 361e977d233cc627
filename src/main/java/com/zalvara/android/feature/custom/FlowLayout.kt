package com.zalvara.android.feature.custom

import android.content.Context
import android.util.AttributeSet

/**
 * Lays its children out in rows, starting a new row when the next child no longer fits
 * (Material's flow layout; itemSpacing and lineSpacing set the gaps).
 */
open class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.google.android.material.internal.FlowLayout(context, attrs, defStyleAttr)
