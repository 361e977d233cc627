package com.zalvara.android.feature.search_revamp.presentation.search.activity

import android.os.Bundle
import app.databinding.SingleFrameBinding
import app.di5.InjectorHolder
import app.myprofile.EditProfileRouter
import app.prinovan.banner.JourneyDispatcher
import com.gujaratishaadi.android.R
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import com.zalvara.android.feature.search_revamp.presentation.search.fragment.SearchFragment

/**
 * The revamped search's screen, which SearchActivityIntentFactory opens for bucket B (the component gives A). In no
 * file but its injector (SearchContainerActivityInjector's fields) and inject method (attachSearchActivity): it holds
 * its page, SearchFragment, in the frame.
 */
class SearchContainerActivity : FirebasePerformanceBaseActivityDatabinding<SingleFrameBinding>() {

    lateinit var editProfileRouter: EditProfileRouter

    lateinit var journeyDispatcher: JourneyDispatcher

    override fun getLayoutResId(): Int = R.layout.activity_advance_search_container_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectorHolder.injector.attachSearchActivity(this)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(binding.frameContainer.id, SearchFragment()).commit()
        }
    }
}
