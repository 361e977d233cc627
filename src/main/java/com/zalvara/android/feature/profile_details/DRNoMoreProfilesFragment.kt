/*
 * Shows the end-of-list page once all daily recommendations have been viewed, either in a loading
 * state or as a prompt to move on. create stores the model in the arguments and the listeners in
 * fields; onViewCreated reads the model back, toggles the loader, text and button, fires the
 * listeners and wires both buttons. Each tap sends a tracking event first and then acts. When
 * autoMoveToMyMatches is set, the reveal and the goToMyMatches call happen on their own after
 * three seconds.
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
import app.databinding.ProgressCardBinding
import app.di5.InjectorHolder
import javax.inject.Inject
import kotlinx.coroutines.delay
import app.engagement.dailyrecs.DailyRecommendationsTracker

class DRNoMoreProfilesFragment : FirebasePerformanceBaseFragmentDatabinding<ProgressCardBinding>(), DRTabSwitcher {
    companion object Factory {

        fun create(
            params: IRenvaNiaViewModel.State.DRState.ViewedAllProfiles,
            drCheckLandingListener: (() -> Unit)?,
            drNoMoreProfilesListener: (() -> Unit)?
        ): DRNoMoreProfilesFragment {
            return DRNoMoreProfilesFragment().apply {
                // Only the model goes into the bundle; the listeners are plain fields, so a
                // fragment recreated by the system gets its params back but not its listeners.
                this.arguments = bundleOf("params" to params)
                this.setCheckLandingListener(drCheckLandingListener)
                this.setNoMoreProfilesListener(drNoMoreProfilesListener)
            }
        }
    }

    private fun ProgressCardBinding.onBackToTodaysMatchesClick(v: View) {
        val parentFragment = this@DRNoMoreProfilesFragment.parentFragment
        // Does nothing, not even tracking, unless the parent is a ProfileDetailsListFragment.
        if (parentFragment is ProfileDetailsListFragment) {
            dailyRecommendationsTracking.trackEvent(
                DailyRecommendationsTrackingEvents.BACK_TO_TODAYS_MATCHES
            )
            parentFragment.backToTodaysMatches()
        }
    }

    private fun ProgressCardBinding.onGoToMyMatchesClick(v: View) {
        dailyRecommendationsTracking.trackEvent(DailyRecommendationsTrackingEvents.GO_TO_MY_MATCHES)
        // Failures from goToMyMatches are printed and recorded in Crashlytics instead of ending
        // the click with an exception.
        try {
            goToMyMatches(requireContext())
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @Inject
    lateinit var dailyRecommendationsTracking: DailyRecommendationsTracker

    private var checkLandingListener: (() -> Unit)? = null
    private var noMoreProfilesListener: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dr_no_more_matches

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any click handler reads the lateinit dailyRecommendationsTracking, which
        // throws if unset.
        InjectorHolder.injector.inject(this)
    }

    override fun onDestroyView() {
        // A view recreated for the same instance then runs onViewCreated with both listeners null
        // unless they are set again.
        checkLandingListener = null
        noMoreProfilesListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if no bundle was set and requireNotNull throws if the "params"
        // key is absent; API 33 and later use the typed getParcelable overload.
        val params = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(
                    "params",
                    IRenvaNiaViewModel.State.DRState.ViewedAllProfiles::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<IRenvaNiaViewModel.State.DRState.ViewedAllProfiles>("params")
            }
        )
        // Fires on every view creation, whether or not the loader is shown.
        noMoreProfilesListener?.invoke()
        with(getBinding()) {
            // With showLoader true only the progress bar shows; with false the text and My Matches
            // button show, the title is set and checkLandingListener fires.
            viewedAllText.isVisible = !params.showLoader
            btnMoveToMyMatches.isVisible = !params.showLoader
            progressBar4.isVisible = params.showLoader
            if (!params.showLoader) {
                titleText.text = getString(R.string.check_out_my_matches)
                checkLandingListener?.invoke()
            }
            primaryButton.setOnClickListener {
                onBackToTodaysMatchesClick(it)
            }
            btnMoveToMyMatches.setOnClickListener {
                onGoToMyMatchesClick(it)
            }
        }

        if (params.autoMoveToMyMatches) {
            // after a short pause, reveal the actions and switch to My Matches
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                delay(3000)
                getBinding().titleText.text = getString(R.string.check_out_my_matches)
                getBinding().progressBar4.isVisible = false
                getBinding().btnMoveToMyMatches.isVisible = true
                getBinding().viewedAllText.isVisible = true
                try {
                    goToMyMatches(requireContext())
                } catch (e: Exception) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    fun setCheckLandingListener(listener: (() -> Unit)?) {
        this.checkLandingListener = listener
    }

    fun setNoMoreProfilesListener(listener: (() -> Unit)?) {
        this.noMoreProfilesListener = listener
    }
}
