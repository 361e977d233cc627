package com.zalvara.android.utils.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The two-thumb range slider of the search filters (age, height); their bindings only hold it. */
class MultiSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
