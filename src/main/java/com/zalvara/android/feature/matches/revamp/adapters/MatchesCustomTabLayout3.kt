/*
 * TabLayout subclass whose tabs each wrap a view inflated from custom_tab_home_3. Unlike the other
 * tab layout, it does no injection.
 */
package com.zalvara.android.feature.matches.revamp.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.gujaratishaadi.android.R.layout
import customtab.CustomTabViewHolder3

class MatchesCustomTabLayout3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    // Tabs are built on the custom home tab layout
    override fun createTabFromPool() = CustomTabViewHolder3(View.inflate(context, layout.custom_tab_home_3, null))

}
