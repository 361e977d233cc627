/*
 * Shows the page used when there are no daily recommendations: an auto-move countdown or a search
 * button, plus a countdown to the next batch. create puts the NoRecommendation model in the
 * arguments and the three listeners in fields. onViewCreated reads the model back and starts up to
 * two CountdownTimer instances on the fragment's lifecycleScope. Unless skipCountdown is set, a
 * six-second timer updates a seconds label, then reveals the search button, fires autoMoveListener
 * and calls goToMyMatches. The second timer shows hours, minutes and seconds until remainingMillis
 * from now.
 */
package com.zalvara.android.feature.profile_details

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.DRTabSwitcher
import com.zalvara.kmm.engagement.profile.profileDailyRecommendations.IRenvaNiaViewModel
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import databinding.DrNoRecommendationsBinding
import tracking.events2.CountdownTimer
import java.util.Calendar

class DRNoRecommendationsFragment : FirebasePerformanceBaseFragmentDatabinding<DrNoRecommendationsBinding>(),
    DRTabSwitcher {
    companion object Factory {
        fun create(
            params: IRenvaNiaViewModel.State.DRState.NoRecommendation,
            autoMoveListener: (() -> Unit)?,
            drCheckLandingListener: (() -> Unit)?,
            drNoMoreProfilesListener: (() -> Unit)?
        ): DRNoRecommendationsFragment {
            return DRNoRecommendationsFragment().apply {
                this.arguments = bundleOf("params" to params)
                this.autoMoveListener = autoMoveListener
                this.setCheckLandingListener(drCheckLandingListener)
                this.setNoMoreProfilesListener(drNoMoreProfilesListener)
            }
        }
    }

    /**
     * Failures from goToSearch are printed and recorded in Crashlytics instead of ending the tap
     * with an exception.
     */
    private fun DrNoRecommendationsBinding.onSearchClick(v: View) {
        try {
            goToSearch(requireContext())
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Public, unlike the other two listeners, and assigned directly by create; it is called only
     * when the auto-move timer finishes.
     */
    var autoMoveListener: (() -> Unit)? = null
    private var checkLandingListener: (() -> Unit)? = null
    private var noMoreProfilesListener: (() -> Unit)? = null
    /**
     * Both timers run on the fragment's lifecycleScope, which outlives the view, so onDestroyView
     * cancels them before their callbacks can touch a destroyed binding.
     */
    private var autoMoveTimer: CountdownTimer? = null
    private var recommendationTimer: CountdownTimer? = null


    override fun getLayoutId(): Int = R.layout.dr_no_recommendations

    override fun onDestroyView() {
        super.onDestroyView()
        recommendationTimer?.cancel()
        recommendationTimer = null
        autoMoveTimer?.cancel()
        autoMoveTimer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val params = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(
                    "params",
                    IRenvaNiaViewModel.State.DRState.NoRecommendation::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<IRenvaNiaViewModel.State.DRState.NoRecommendation>("params")
            }
        )
        // Fires on every view creation; checkLandingListener fires here only when skipCountdown is
        // true.
        noMoreProfilesListener?.invoke()
        getBinding().apply {
            // With skipCountdown true the search button and its title show at once; with false the
            // moving group shows until the auto-move timer finishes.
            btnMoveToSearch.isVisible = params.skipCountdown
            noDRTxtButtonTitle.isVisible = params.skipCountdown
            noDRMovingGroup.isVisible = !params.skipCountdown
            btnMoveToSearch.setOnClickListener {
                onSearchClick(it)
            }
        }

        if (params.skipCountdown.not()) {
            // onViewCreated can run again for the same instance, so an earlier timer is cancelled
            // before it is replaced. The label shows millisUntilFinished / 1000 - 1 in integer
            // division: 6000 ms shows 5, 5500 ms shows 4 and 1000 ms shows 0.
            autoMoveTimer?.cancel()
            autoMoveTimer = null
            // counts down a few seconds before switching to My Matches
            autoMoveTimer = CountdownTimer(
                millisInFuture = 6 * 1000L,
                countDownInterval = 1000L,
                coroutineScope = lifecycleScope,
                onTick = { millisUntilFinished ->
                    getBinding().ageText.text = getBinding().ageText.context.getString(
                        R.string.in_secs,
                        (millisUntilFinished / 1000 - 1).toString()
                    )
                },
                onFinish = {
                    getBinding().noDRMovingGroup.isVisible = false
                    getBinding().btnMoveToSearch.isVisible = true
                    getBinding().noDRTxtButtonTitle.isVisible = true
                    autoMoveTimer?.let {
                        // Clearing the field inside its own finish callback leaves onDestroyView
                        // nothing to cancel.
                        it.cancel()
                        autoMoveTimer = null
                    }
                    autoMoveListener?.invoke()
                    try {
                        // Runs after autoMoveListener, so the listener is notified even if this
                        // switch throws.
                        goToMyMatches(requireContext())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            ).also {
                it.start()
            }
        } else {
            checkLandingListener?.invoke()
        }

        // With zero remaining time, all three fields show the double-zero string at once rather
        // than waiting for a timer callback.
        if (params.remainingMillis == 0L) {
            getBinding().apply {
                educationText.text = getString(R.string.double_digit_zero)
                professionText.text = getString(R.string.double_digit_zero)
                locationText.text = getString(R.string.double_digit_zero)
            }
        }

        val c = Calendar.getInstance()

        // The target is fixed once here as now plus remainingMillis; 3,725,000 ms puts it about
        // one hour, two minutes and five seconds ahead.
        c.add(Calendar.MILLISECOND, params.remainingMillis.toInt())

        val targetDate = c.time
        recommendationTimer?.cancel()
        recommendationTimer = null
        // Each tick recomputes the time left from targetDate and the system clock rather than from
        // the tick argument. With 3725 seconds left, hours is 1, the remainder 125 gives minutes 2
        // and seconds 5, shown as 01, 02 and 05.
        recommendationTimer = CountdownTimer(
            params.remainingMillis,
            1000L,
            lifecycleScope,
            onTick = {
                // time left until the target date, split into hours, minutes and seconds
                var diffInSec: Int = ((targetDate.time - System.currentTimeMillis()) / 1000).toInt()
                val hours: Int = (diffInSec / 3600)
                diffInSec %= 3600
                val minutes: Int = (diffInSec / 60)
                diffInSec %= 60
                val seconds: Int = diffInSec

                getBinding().apply {
                    educationText.text = String.format("%02d", hours)
                    professionText.text = String.format("%02d", minutes)
                    locationText.text = String.format("%02d", seconds)
                }
            },
            onFinish = {
                getBinding().apply {
                    // On finish all three fields show the double-zero string, matching the zero
                    // case above.
                    educationText.text = getString(R.string.double_digit_zero)
                    professionText.text = getString(R.string.double_digit_zero)
                    locationText.text = getString(R.string.double_digit_zero)
                }
            }
        ).also {
            it.start()
        }
    }

    fun setCheckLandingListener(listener: (() -> Unit)?) {
        this.checkLandingListener = listener
    }

    fun setNoMoreProfilesListener(listener: (() -> Unit)?) {
        this.noMoreProfilesListener = listener
    }
}
