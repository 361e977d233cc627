/*
 * TabLayout subclass whose tabs each wrap a view inflated from the custom_tab_home_2 layout. It
 * registers itself with the injection component as soon as it is constructed.
 */
package com.zalvara.android.feature.matches.revamp.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import injection.InjectionComponentProvider
import com.google.android.material.tabs.TabLayout
import com.gujaratishaadi.android.R.layout
import customtab.CustomTabViewHolder2

class MatchesCustomTabLayout2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    init {
        inject()
    }

    private fun inject() {
        InjectionComponentProvider.getComponent().inject(this)
    }

    // Tabs are built on the custom home tab layout
    override fun createTabFromPool() = CustomTabViewHolder2(View.inflate(context, layout.custom_tab_home_2, null))

}
