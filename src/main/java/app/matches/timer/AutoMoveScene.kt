/*
 * Shows a scene that, once its countdown is started, moves the user to My Matches after three
 * seconds unless they leave first. It also plays its image animation once the scene transition
 * ends. setup must run before anything else, because the binding and countdown timer are lateinit
 * and getRootView, cancelTimers, cancelAndGoBack and startCountdown all read them.
 * setAutoMoveListener must also be called before the countdown finishes, because onFinish invokes
 * the listener directly. Both text clicks send their tracking event before navigating.
 */
package app.matches.timer

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Scene
import com.zalvara.android.data.models.daily_recommendation.RenvaNiaViewModel
import com.zalvara.android.feature.profile_details.DailyRecommendationsTrackingEvents
import app.databinding.DrEmptyMovingNowBinding
import app.engagement.dailyrecs.DailyRecommendationsTracker
import usecase.MatchesTabPositionUseCase

class AutoMoveScene(
    private val context: Context,
    private val resources: Resources,
    private val layoutInflater: LayoutInflater,
    private val viewModel: RenvaNiaViewModel,
    matchesTabPositionUseCase: MatchesTabPositionUseCase,
    private val dailyRecommendationsTracking: DailyRecommendationsTracker,
) : BaseMatchesTimerView(context, matchesTabPositionUseCase = matchesTabPositionUseCase) {

    /**
     * Guards playAnimation so the drawable animation starts at most once per instance, even if the
     * transition end is reported again.
     */
    private var animationPending = true

    private lateinit var viewedNowCountdownTimer: CountDownTimer
    private lateinit var mAutoMoveListener: () -> Unit

    private lateinit var binding: DrEmptyMovingNowBinding

    override fun getContext(): Context = context

    override fun getRootView(): View = binding.root

    override fun createTransition(sceneRoot: ViewGroup): Scene {
        return super.createTransition(sceneRoot).apply {
            h { onAnimationEnd() }
        }
    }

    override fun cancelTimers() {
        viewedNowCountdownTimer.cancel()
    }

    /**
     * Expects the image view's drawable to implement Animatable, since it is cast to that type
     * before start is called.
     */
    private fun playAnimation() {
        if (animationPending) {
            (binding.imageView.drawable as Animatable).start()
            animationPending = false
        }
    }

    private fun onBackClick(view: View) {
        dailyRecommendationsTracking.trackEvent(DailyRecommendationsTrackingEvents.BACK_TO_TODAYS_MATCHES)
        cancelAndGoBack()
    }

    private fun onGoToMyMatchesClick(view: View) {
        dailyRecommendationsTracking.trackEvent(DailyRecommendationsTrackingEvents.GO_TO_MY_MATCHES)
        showMyMatchesFragment()
    }

    private fun onAnimationEnd() {
        playAnimation()
    }

    /**
     * Cancels the countdown before returning, so the timer cannot later open My Matches and fire
     * the auto-move listener after the user has already gone back.
     */
    private fun cancelAndGoBack() {
        viewedNowCountdownTimer.cancel()
        viewModel.gotBackToTodaysMatches()
    }

    /**
     * Inflates the layout, wires up the click listeners and prepares the countdown timer.
     */
    fun setup() {
        binding = DrEmptyMovingNowBinding.inflate(layoutInflater)
        binding.apply {
            titleText.setOnClickListener(::onBackClick)
            subtitleText.setOnClickListener(::onGoToMyMatchesClick)
        }

        // After 3 seconds, opens My Matches and notifies the auto-move listener.
        viewedNowCountdownTimer =
            object : CountDownTimer(1000 * 3.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Nothing to do
                }

                // Navigation is requested before the listener runs, and the listener must already
                // have been set through setAutoMoveListener.
                override fun onFinish() {
                    showMyMatchesFragment()
                    mAutoMoveListener()
                }
            }
    }

    fun setAutoMoveListener(listener: () -> Unit) {
        mAutoMoveListener = listener
    }

    fun startCountdown() {
        viewedNowCountdownTimer.start()
    }
}
