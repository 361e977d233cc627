package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioEventListingFragment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import di.InjectionComponentProvider

/**
 * The live events listing, opened by a link (zalvara-live-pass-summary): a tab a section, Upcoming, Confirmed and
 * Completed (the view model names a section by its type's ordinal), each a FenteRioEventListingFragment. The
 * component sets its experiment bucket (FenteRioMultiEventListingActivityMembersInjector).
 */
class FenteRioMultiEventListingActivity : AppCompatActivity() {

    lateinit var experimentBucket: ExperimentBucket

    private val sections = listOf(FenteRioEventType.Upcoming, FenteRioEventType.Confirmed, FenteRioEventType.Completed)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().inject(this)
        setContentView(R.layout.activity_zalvara_live_multi_event_listing)
        val tabs = findViewById<TabLayout>(R.id.tab_layout)
        sections.forEach { tabs.addTab(tabs.newTab().setText(it.name)) }
        savedInstanceState?.let { tabs.getTabAt(it.getInt(KEY_SELECTED_SECTION))?.select() }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = show(sections[tab.position])
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        if (savedInstanceState == null) show(sections[0])
    }

    private fun show(type: FenteRioEventType) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, FenteRioEventListingFragment.newInstance(type))
            .commit()
    }

    /** Selects the section at [position] (an event type's ordinal), as after an event moved there. */
    fun showSection(position: Int) {
        findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)?.select()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_SECTION, findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)
    }

    private companion object {
        const val KEY_SELECTED_SECTION = "selected_section"
    }
}
