package com.zalvara.android.feature.custom.scrolview

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** The menu lists' divider between rows (the theme's list divider). */
class SimpleItemDecorator(context: Context) : DividerItemDecoration(context, VERTICAL)
