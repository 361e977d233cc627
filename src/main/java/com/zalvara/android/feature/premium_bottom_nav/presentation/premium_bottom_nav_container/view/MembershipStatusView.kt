package com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The status label of a premium tab's membership card (its bindings only hold it as a view).
 */
class MembershipStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
