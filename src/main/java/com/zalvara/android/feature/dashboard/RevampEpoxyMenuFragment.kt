package com.zalvara.android.feature.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.member.verification.Condition
import app.profile.state2.ProfileDetailIntentFactory
import astro.profile.ui.AstroBottomsheetLauncher
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import dashboard.myshaadi.DashboardMenuController
import date.DateProvider

/**
 * The revamped My Zalvara page (MainFragmentFactory's, home bucket B): it lists the feed DashboardMenuController builds
 * (its banner pager on the first page), every other experiment in control (A), injected as EpoxyMenuFragment is and
 * with the ID verification gate FragmentNavigator takes.
 */
class RevampEpoxyMenuFragment : EpoxyMenuFragment() {
    lateinit var idVerificationGate: Condition

    private val blueTickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RecyclerView(inflater.context).apply {
            val a = ExperimentBucket.A
            layoutManager = LinearLayoutManager(context)
            adapter = DashboardMenuController(
                requireActivity(), a, a, paymentLauncher, childFragmentManager, a, ProfileDetailIntentFactory(requireActivity()),
                preferenceHelper, ctaTracker, adClickSink, menuScreenTracker, promoBannerStore, a, AstroBottomsheetLauncher(), a,
                blueTickLauncher, object : DateProvider {}, blueTickTracker, a, ExperimentBucket.B, a, preferenceUtil, a, 0,
                idVerificationGate, editProfileRouter
            )
        }
}
