/*
 * Shows a countdown banner whose title tap asks the base navigator to switch to the Search tab.
 * inflateView must run before getRootView or startTimer, since both read the lateinit binding, and
 * startTimer must run before release, which cancels the timer it stores. Each tick splits the
 * wall-clock time left to a fixed expiry into seconds, minutes and hours.
 */
package app.inbox.banner

import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.timeRemainingTo
import app.databinding.NoRecommendationWithSearchBinding
import app.navigation3.PanelItemMapper
import java.util.Calendar

class ExpiryCountdownView(
    private val context: Context,
    private val resources: Resources,
    private val layoutInflater: LayoutInflater,
    matchesTabPositionUseCase: PanelItemMapper
): MatchesTabNavigator(context, matchesTabPositionUseCase) {

    private lateinit var countDownTimer: CountDownTimer
    private lateinit var binding: NoRecommendationWithSearchBinding

    fun inflateView() {
        binding = NoRecommendationWithSearchBinding.inflate(layoutInflater)
        binding.titleText.setOnClickListener {
            showSearch()
        }
    }

    fun getRootView(): View {
        return binding.root
    }

    fun startTimer(timeRemainingMillis: Long) {
        val cal = Calendar.getInstance().apply {
            add(Calendar.MILLISECOND, timeRemainingMillis.toInt())
        }
        // The expiry is fixed once here, so every tick measures against the same instant rather
        // than the timer's own millisecond count.
        val expiry = cal.time

        countDownTimer = object: CountDownTimer(timeRemainingMillis, 1000L) {
            override fun onFinish() {
                // At the end all three fields show "00", whatever the last tick displayed.
                binding.hintText.setText("00")
                binding.actionText.setText("00")
                binding.bodyText.setText("00")
            }

            override fun onTick(millisUntilFinished: Long) {
                val cal = Calendar.getInstance()
                val now = cal.time
                val secondsUntilFinished = now.timeRemainingTo(expiry)
                binding.hintText.text = secondsUntilFinished[DateUtil.UNIT.SECONDS].toString()
                binding.actionText.text = secondsUntilFinished[DateUtil.UNIT.MINUTE].toString()
                binding.bodyText.text = secondsUntilFinished[DateUtil.UNIT.HOUR].toString()
            }
        }.start()
    }

    override fun release() {
        countDownTimer.cancel()
    }

    override fun getContext(): Context {
        return context
    }
}
