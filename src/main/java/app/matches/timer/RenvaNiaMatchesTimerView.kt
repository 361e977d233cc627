/*
 * Countdown panel that shows hours, minutes and seconds until a target time, then switches to the
 * My Matches tab. inflate must run first: it creates the binding and a fresh 6-second move timer,
 * whose onFinish switches the tab, hides the seconds label and calls the listener set through
 * setAutoMoveListener. startCountdown starts the clock display. cancelTimers needs both inflate
 * and startCountdown to have run, or the lateinit timers throw.
 */
package app.matches.timer

import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import app.databinding.NoRecommendationTimerBinding
import app.navigation3.PanelItemMapper
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.daily_recommendation.RenvaNiaViewModel
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.timeRemainingTo
import java.util.Calendar
import java.util.Date

class RenvaNiaMatchesTimerView(
    private val context: Context,
    private val resources: Resources,
    private val layoutInflater: LayoutInflater,
    private val viewModel: RenvaNiaViewModel,
    matchesTabPositionUseCase: PanelItemMapper
) : BaseMatchesTimerView(context, matchesTabPositionUseCase) {

    private lateinit var binding: NoRecommendationTimerBinding
    private lateinit var moveToMatchesTimer: MoveToMatchesTimer
    private lateinit var countDownTimer: CountDownTimer
    private lateinit var autoMoveListener: () -> Unit

    override fun getContext(): Context {
        return context
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun cancelTimers() {
        moveToMatchesTimer.cancel()
        countDownTimer.cancel()
    }

    fun inflate() {
        binding = NoRecommendationTimerBinding.inflate(layoutInflater)
        // Stops a move timer left from an earlier inflate so it cannot fire against the replaced
        // binding.
        if (::moveToMatchesTimer.isInitialized) {
            moveToMatchesTimer.cancel()
        }
        // The arguments reach CountDownTimer in order, so the timer lasts 6000 ms and ticks every
        // 1000 ms.
        moveToMatchesTimer = object : MoveToMatchesTimer(6000, 1000) {
            override fun onFinish() {
                super.onFinish()
                showMyMatchesFragment()
                binding.heightText.visibility = View.INVISIBLE
                // Throws if setAutoMoveListener was never called, because the listener is
                // lateinit.
                autoMoveListener.invoke()
            }

            override fun onTick(millisUntilFinished: Long) {
                if (binding.heightText.visibility == View.INVISIBLE) {
                    binding.heightText.visibility = View.VISIBLE
                }
                // Integer division drops the fraction: 5400 ms left shows as 5, and 900 ms shows
                // as 0.
                binding.heightText.text =
                    context.getString(R.string.in_secs, (millisUntilFinished / 1000).toString())
            }
        }
    }

    fun setAutoMoveListener(listener: () -> Unit) {
        this.autoMoveListener = listener
    }

    fun startCountdown(timeRemainingMillis: Long) {
        val autoMoveTime = Calendar.getInstance()
        // toInt keeps the target right only for values up to Int.MAX_VALUE ms, about 24.8 days.
        autoMoveTime.add(Calendar.MILLISECOND, timeRemainingMillis.toInt())
        countDownTimer =
            DailyCardCountdownTimer(timeRemainingMillis, autoMoveTime.time).start() as CountDownTimer
    }

    fun startMoveToMatchesTimer() {
        // A finished timer never restarts here. Only a new inflate creates a fresh one.
        if (moveToMatchesTimer.isFinished()) {
            return
        }
        moveToMatchesTimer.start()
    }

    /**
     * Ticks once a second for the whole remaining time.
     */
    private inner class DailyCardCountdownTimer(
        millisInFuture: Long,
        private val futureTime: Date
    ) : CountDownTimer(millisInFuture, 1000) {

        override fun onFinish() {
            binding.professionText.text = context.getString(R.string.double_digit_zero)
            binding.locationText.text = context.getString(R.string.double_digit_zero)
            binding.ageText.text = context.getString(R.string.double_digit_zero)
        }

        /**
         * The labels are worked out again from the wall clock against futureTime, not from
         * millisUntilFinished, so the display follows the target time.
         */
        override fun onTick(millisUntilFinished: Long) {
            val now = Calendar.getInstance().time
            val timeDiff = timeRemainingTo(now, futureTime)

            // professionText shows seconds, locationText minutes and ageText hours.
            binding.professionText.text = timeDiff[DateUtil.UNIT.SECONDS].toString()
            binding.locationText.text = timeDiff[DateUtil.UNIT.MINUTE].toString()
            binding.ageText.text = timeDiff[DateUtil.UNIT.HOUR].toString()
        }
    }
}
