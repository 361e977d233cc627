package com.zalvara.android.feature.inbox.more.presentation

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** The More page's tab row (MoreL2TabsBinding's tabLayout). */
class InboxMoreL2TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs)
