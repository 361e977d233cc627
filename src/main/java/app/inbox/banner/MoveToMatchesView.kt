package app.inbox.banner

import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.timeRemainingTo
import app.databinding.NoRecommendationStackBinding
import app.navigation3.PanelItemMapper
import java.util.Calendar

/**
 * A class that manages UI components for displaying countdown timers and automatically
 * navigating to the Matches tab after a specified delay. Extends [MatchesTabNavigator]
 * to handle navigation functionality.
 *
 * @param context The Android context used for accessing resources.
 * @param resources The app resources.
 * @param layoutInflater Used to inflate the layout for this view.
 * @param matchesTabPositionUseCase Use case that determines the position of the Matches tab in the container view.
 * @param lifecycle Used to check the current lifecycle state for auto-navigation decisions.
 */
class MoveToMatchesView(
    private val context: Context,
    private val resources: Resources,
    private val layoutInflater: LayoutInflater,
    matchesTabPositionUseCase: PanelItemMapper,
    private val lifecycle: Lifecycle,
): MatchesTabNavigator(context, matchesTabPositionUseCase) {

    private lateinit var countDownTimer: CountDownTimer
    private lateinit var binding: NoRecommendationStackBinding
    private lateinit var moveToMatchesTimer: FinishTrackingTimer
    /**
     * Must be set before the auto-move timer finishes while resumed, or invoking it throws.
     */
    private lateinit var mAutoMoveListener: () -> Unit

    /**
     * Inflates the view layout and initializes the auto-navigation timer.
     */
    fun inflateView() {
        binding = NoRecommendationStackBinding.inflate(layoutInflater)
        // Cancels a timer from an earlier inflate, so only one auto-move timer can fire.
        if (::moveToMatchesTimer.isInitialized) moveToMatchesTimer.cancel()
        // Runs for 6000 ms and ticks every 1000 ms, because the base class forwards both values to
        // CountDownTimer in that order.
        moveToMatchesTimer = object : FinishTrackingTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Made visible again on ticks, because onFinish hides it.
                if (binding.descriptionText.visibility == View.INVISIBLE) {
                    binding.descriptionText.visibility = View.VISIBLE
                }
                    // Integer division: 5400 ms left displays 5.
                    binding.descriptionText.text = context.getString(R.string.in_secs, (millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                // Keeps the finished-flag update from the base class.
                super.onFinish()
                // Navigates only while resumed. Otherwise the countdown just ends and the text is
                // hidden.
                if (lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                    mAutoMoveListener.invoke()
                    showMyMatches()
                }
                binding.descriptionText.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Gets the root view of this component.
     *
     * @return The root view containing the countdown UI.
     */
    fun getRootView(): View {
        return binding.root
    }

    /**
     * Gets the lifecycle object used for auto-navigation decisions.
     *
     * @return The Lifecycle instance associated with this view.
     */
    fun getLifecycle(): Lifecycle = lifecycle

    /**
     * Sets a callback function to be executed when auto-navigation to the Matches tab occurs.
     *
     * @param listener Function to be called when auto-navigation happens.
     */
    fun setAutoMoveListener(listener: () -> Unit) {
        mAutoMoveListener = listener
    }

    /**
     * Starts a visual countdown timer.
     *
     * @param timeRemainingMillis Time in milliseconds until the countdown finishes.
     */
    fun startCountdown(timeRemainingMillis: Long) {
        val cal = Calendar.getInstance().apply {
            // The offset goes through toInt, so it must fit in an Int.
            add(Calendar.MILLISECOND, timeRemainingMillis.toInt())
        }
        val expiry = cal.time

        countDownTimer = object: CountDownTimer(timeRemainingMillis, 1000L) {
            override fun onFinish() {
                binding.captionText.setText("00")
                binding.labelText.setText("00")
                binding.subtitleText.setText("00")
            }

            override fun onTick(millisUntilFinished: Long) {
                val cal = Calendar.getInstance()
                val now = cal.time
                // Remaining time comes from the clock against the fixed expiry, not from
                // millisUntilFinished.
                val secondsUntilFinished = now.timeRemainingTo(expiry)
                // captionText shows seconds, labelText minutes and subtitleText hours.
                binding.captionText.text = secondsUntilFinished[DateUtil.UNIT.SECONDS].toString()
                binding.labelText.text = secondsUntilFinished[DateUtil.UNIT.MINUTE].toString()
                binding.subtitleText.text = secondsUntilFinished[DateUtil.UNIT.HOUR].toString()
            }
        }.start()
    }

    /**
     * Starts the auto-navigation timer.
     * After the timer finishes, the view will automatically navigate to the Matches tab.
     */
    fun startMoveToMatches() {
        // Nothing happens when isFinished reports true.
        if (moveToMatchesTimer.isFinished()) return
        moveToMatchesTimer.start()
    }

    /**
     * Releases resources used by this view.
     * Should be called when the view is no longer needed.
     */
    override fun release() {
        // Both timers are lateinit, so this throws unless inflateView and startCountdown have both
        // run.
        moveToMatchesTimer.cancel()
        countDownTimer.cancel()
    }

    /**
     * Gets the context associated with this view.
     *
     * @return The Android context.
     */
    override fun getContext(): Context {
        return context
    }
}
