package com.zalvara.android.feature.search_revamp.presentation.search.activity

import app.databinding.SingleFrameBinding
import com.gujaratishaadi.android.R
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding

/**
 * The revamped search's screen, which SearchActivityIntentFactory opens for bucket B (the component gives A). In no
 * file but its injector: a bare frame until its page (SearchFragment over search.handler.SearchViewModel) is written.
 */
class SearchContainerActivity : FirebasePerformanceBaseActivityDatabinding<SingleFrameBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_advance_search_container_activity
}
