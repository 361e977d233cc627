/*
 * A TabLayout whose tabs each inflate the custom_tab_home_v2 layout and are wrapped as TextTab. It
 * has no injection step, so no fields need to be ready before tabs are created.
 */
package com.zalvara.android.feature.matches.revamp.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.gujaratishaadi.android.R
import app.matches.tabs.TextTab

class MatchesCustomTabLayoutV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    override fun createTabFromPool(): Tab {
        val tabView = View.inflate(context, R.layout.custom_tab_home_v2, null)
        return TextTab(tabView)
    }
}
