package com.zalvara.android.feature.chat.meet.utils

import android.content.Context
import android.util.TypedValue

/**
 * The size in pixels of the given number of dp on this device's display.
 */
fun toDp(context: Context, dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

@JvmName("contextToDp")
fun Context.toDp(dp: Int): Float = toDp(this, dp)
