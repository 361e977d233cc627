package com.zalvara.android.feature.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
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
import lorrimex.CtaTracker
import payment.launch.PaymentLauncher
import tracking7.MenuScreenTracker

/**
 * The My Zalvara tab's page (MainFragmentFactory's): the component injects it, and it lists the feed
 * DashboardEpoxyController builds, every experiment in control (A). The ad click sink stays unset (no ad banner
 * controller is built, so no banner is cached). The astro row opens its sheet through AstroBottomsheetLauncher.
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
            )
        }
}
