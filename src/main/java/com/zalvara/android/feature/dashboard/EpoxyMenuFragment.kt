package com.zalvara.android.feature.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adbanner.AdClickSink
import app.di.providers3.PromoBannerStore
import app.di5.InjectorHolder
import app.myprofile.EditProfileRouter
import astro.profile.ui.AstroBottomsheetLauncher
import app.profile.state2.ProfileDetailIntentFactory
import app.tracking.preference.BlueTickTracker
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import date.DateProvider
import kotlinx.coroutines.launch
import lorrimex.CtaTracker
import member.flow.MemberRepository
import member.flow.memberDataFlow
import payment.launch.PaymentLauncher
import tracking7.MenuScreenTracker

/**
 * The My Zalvara tab's page (MainFragmentFactory's): the component injects it, and it lists the feed
 * DashboardEpoxyController builds, every experiment in control (A). The ad click sink stays unset (no ad banner
 * controller is built, so no banner is cached). The astro row opens its sheet through AstroBottomsheetLauncher.
 * The feed reads the stored member when it is built; the member that the log-in's batch stores later, and the stored
 * one each time the page shows again, rebind it through the controller's bindDashboardData.
 */
open class EpoxyMenuFragment : Fragment() {
    lateinit var paymentLauncher: PaymentLauncher
    lateinit var preferenceHelper: IPreferenceHelper
    lateinit var ctaTracker: CtaTracker
    var adClickSink: AdClickSink? = null
    lateinit var menuScreenTracker: MenuScreenTracker
    lateinit var promoBannerStore: PromoBannerStore
    lateinit var blueTickTracker: BlueTickTracker
    lateinit var preferenceUtil: PreferenceUtil
    lateinit var editProfileRouter: EditProfileRouter
    lateinit var memberRepository: MemberRepository
    /** The feed this page built (none where a subclass builds another). */
    private var controller: DashboardEpoxyController? = null

    private val blueTickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectorHolder.injector.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RecyclerView(inflater.context).apply {
            val a = ExperimentBucket.A
            layoutManager = LinearLayoutManager(context)
            adapter = DashboardEpoxyController(
                requireActivity(), a, a, paymentLauncher, childFragmentManager, a, ProfileDetailIntentFactory(requireActivity()),
                preferenceHelper, ctaTracker, adClickSink, menuScreenTracker, promoBannerStore, a, AstroBottomsheetLauncher(), a,
                blueTickLauncher, object : DateProvider {},
                blueTickTracker, a, a, a, preferenceUtil, a, editProfileRouter
            ).also { controller = it }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                memberRepository.memberDataFlow().collect { controller?.bindDashboardData() }
            }
        }
    }
}
