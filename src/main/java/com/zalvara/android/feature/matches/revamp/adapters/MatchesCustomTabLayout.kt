/*
 * A TabLayout whose tabs use the custom_tab_home layout wrapped as IconTab, and which runs
 * dependency injection each time it is built. @JvmOverloads produces the constructors that XML
 * inflation calls, so the init block also runs for tabs declared in layouts.
 */
package com.zalvara.android.feature.matches.revamp.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.gujaratishaadi.android.R
import app.di5.InjectorHolder
import app.matches.tabs.IconTab

class MatchesCustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    init {
        injectDependencies()
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    /**
     * Overriding this replaces TabLayout's pooled-tab lookup, so each new tab inflates its own
     * view instead of reusing a released one.
     */
    override fun createTabFromPool(): Tab {
        val tabView = View.inflate(context, R.layout.custom_tab_home, null)
        return IconTab(tabView)
    }
}
