package com.zalvara.android.utils.viewpagerindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The pager's dots indicator of the plan, banner and dashboard layouts (their bindings only hold it). */
class SpringDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
