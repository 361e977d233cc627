/*
 * Opens the onboarding screen. The screen loads the event page content once, builds the onboarding
 * data from it, and places the onboarding container in a bare frame. If no content arrives, the
 * screen closes.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.di5.InjectorHolder
import app.fenterio.eventdetails3.toFaqDetails
import app.fenterio.eventdetails3.toFooterDetails
import app.live.injection.LiveContainerRepository
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_container.fragment.FenteRioEventOnboardingContainerFragment
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The live events' onboarding, opened by the feed's card for an invited event (LiveEvent.ShowOnBoarding): the event
 * onboarding container over the event page's content, built as the joins build it. Closes when no content comes.
 */
class FenteRioOnboardingActivity : AppCompatActivity() {
    lateinit var fenteRioStaticContentRepository: LiveContainerRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so the repository is set before anything restored during
        // super can use it.
        InjectorHolder.injector.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        // Loads only on first creation. After that, the fragment manager restores the container.
        if (savedInstanceState == null) lifecycleScope.launch {
            // If the flow ends without emitting, firstOrNull returns null and the activity
            // finishes.
            val content = fenteRioStaticContentRepository.getPageContent().firstOrNull() ?: return@launch finish()
            val onboarding = FenteRioOnboardingData(content.eventFenteRioEventOnboardingVideos, content.shortOnboardingVideos,
                content.pastGlimpseVideos, toFaqDetails(content.faqs), toFooterDetails(content.fenteRioHelplineNumber))
            // The content can arrive after the state has been saved, when a plain commit would
            // throw, so the transaction allows state loss.
            supportFragmentManager.beginTransaction()
                .add(R.id.container, FenteRioEventOnboardingContainerFragment().also { it.onboardingData = onboarding })
                .commitAllowingStateLoss()
        }
    }
}
