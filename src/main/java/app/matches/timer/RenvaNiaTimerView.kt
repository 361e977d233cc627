/*
 * Compact countdown panel for the search case, with no automatic tab move. inflate creates the
 * binding and makes textOne open the Search tab through the base helper. startCountdown then shows
 * hours, minutes and seconds until a target time, refreshed every second. cancelTimers only works
 * after startCountdown has run, because countDownTimer is lateinit.
 */
package app.matches.timer

import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import app.databinding.NoRecommendationSearchBinding
import app.navigation3.PanelItemMapper
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.daily_recommendation.RenvaNiaViewModel
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.timeRemainingTo
import java.util.Calendar
import java.util.Date

class RenvaNiaTimerView(
    private val context: Context,
    private val resources: Resources,
    private val layoutInflater: LayoutInflater,
    private val viewModel: RenvaNiaViewModel,
    matchesTabPositionUseCase: PanelItemMapper
) : BaseMatchesTimerView(context, matchesTabPositionUseCase) {

    private lateinit var binding: NoRecommendationSearchBinding
    private lateinit var countDownTimer: CountDownTimer

    override fun getContext(): Context {
        return context
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun cancelTimers() {
        countDownTimer.cancel()
    }

    fun inflate() {
        binding = NoRecommendationSearchBinding.inflate(layoutInflater)

        // The click only switches tabs. No timer is involved.
        binding.textOne.setOnClickListener(View.OnClickListener { onSearchClicked(it) })

    }

    private fun onSearchClicked(view: View) {
        showSearchFragment()
    }

    fun startCountdown(timeRemainingMillis: Long) {
        val autoMoveTime = Calendar.getInstance()
        // The target time is now plus the remaining milliseconds, limited to the Int range by
        // toInt.
        autoMoveTime.add(Calendar.MILLISECOND, timeRemainingMillis.toInt())
        countDownTimer =
            DailyCardCountdownTimerCompact(timeRemainingMillis, autoMoveTime.time).start() as CountDownTimer
    }

    /**
     * Once a second it fills textThree with hours, textFour with minutes and textFive with
     * seconds, and writes the double-zero string to all three on finish.
     */
    private inner class DailyCardCountdownTimerCompact(
        millisInFuture: Long,
        private val futureTime: Date
    ) : CountDownTimer(millisInFuture, 1000) {
        override fun onFinish() {
            binding.textFive.text = context.getString(R.string.double_digit_zero)
            binding.textFour.text = context.getString(R.string.double_digit_zero)
            binding.textThree.text = context.getString(R.string.double_digit_zero)
        }

        override fun onTick(millisUntilFinished: Long) {
            val now = Calendar.getInstance().time
            // Each tick measures now against futureTime, so the shown values follow the wall
            // clock.
            val timeDiff = timeRemainingTo(now, futureTime)
            binding.textFive.text = timeDiff[DateUtil.UNIT.SECONDS].toString()
            binding.textFour.text = timeDiff[DateUtil.UNIT.MINUTE].toString()
            binding.textThree.text = timeDiff[DateUtil.UNIT.HOUR].toString()
        }
    }
}
