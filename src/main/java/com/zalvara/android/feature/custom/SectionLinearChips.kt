package com.zalvara.android.feature.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row of chips of a section; its bindings only hold it. */
class SectionLinearChips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
