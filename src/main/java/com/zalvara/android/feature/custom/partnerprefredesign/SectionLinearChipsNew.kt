package com.zalvara.android.feature.custom.partnerprefredesign

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row of chips of a partner-preference section; its bindings only hold it. */
class SectionLinearChipsNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
