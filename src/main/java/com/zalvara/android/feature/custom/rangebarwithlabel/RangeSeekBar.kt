package com.zalvara.android.feature.custom.rangebarwithlabel

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The labelled range bar of the range filters; their bindings only hold it. */
class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
