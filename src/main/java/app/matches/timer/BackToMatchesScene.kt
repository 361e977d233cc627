/*
 * Shows a static scene with two ways out: tapping the message returns to today's matches through
 * the view model, and tapping the title opens My Matches through the base class. Each click sends
 * its tracking event before navigating. setup must be called before getRootView, because the
 * binding is lateinit and only setup assigns it. With no countdown in this scene, cancelTimers
 * does nothing.
 */
package app.matches.timer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Scene
import com.zalvara.android.data.models.daily_recommendation.RenvaNiaViewModel
import com.zalvara.android.feature.profile_details.DailyRecommendationsTrackingEvents
import app.databinding.ViewedAllBinding
import app.engagement.dailyrecs.DailyRecommendationsTracker
import usecase.MatchesTabPositionUseCase

class BackToMatchesScene(
    private val context: Context,
    private val layoutInflater: LayoutInflater,
    private val viewModel: RenvaNiaViewModel,
    matchesTabPositionUseCase: MatchesTabPositionUseCase,
    private val dailyRecommendationsTracking: DailyRecommendationsTracker,
) : BaseMatchesTimerView(context, matchesTabPositionUseCase) {
    private lateinit var binding: ViewedAllBinding

    override fun getContext(): Context = context

    override fun getRootView(): View = binding.root

    /**
     * Adds no end-of-transition hook and returns the base scene as it is.
     */
    override fun createTransition(sceneRoot: ViewGroup): Scene {
        return super.createTransition(sceneRoot)
    }

    /**
     * No timers inside this view.
     */
    override fun cancelTimers() {
        // no op
    }

    /**
     * Inflates the layout and wires up the click listeners.
     */
    fun setup() {
        binding = ViewedAllBinding.inflate(layoutInflater)

        binding.apply {
            messageText.setOnClickListener(::onBackToTodaysMatchesClick)
            titleText.setOnClickListener(::onGoToMyMatchesClick)
        }
    }

    private fun onBackToTodaysMatchesClick(view: View) {
        dailyRecommendationsTracking.trackEvent(DailyRecommendationsTrackingEvents.BACK_TO_TODAYS_MATCHES)
        viewModel.gotBackToTodaysMatches()
    }

    private fun onGoToMyMatchesClick(view: View) {
        dailyRecommendationsTracking.trackEvent(DailyRecommendationsTrackingEvents.GO_TO_MY_MATCHES)
        showMyMatchesFragment()
    }
}
