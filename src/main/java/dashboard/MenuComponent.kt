/*
 * Declares the dependency-injection component contract for the dashboard and home screens. It
 * extends several listener and callback interfaces, exposes three shared dependencies, and lists
 * one inject method for each fragment, activity, delegate or controller type. An implementation
 * must provide the inherited members as well as the ones declared here.
 */
package dashboard

import com.zalvara.android.feature.dashboard.EpoxyMenuFragment
import com.zalvara.android.feature.dashboard.RevampEpoxyMenuFragment
import com.zalvara.android.feature.dashboard.delegate.ZalvaraHomepageBannerFragment
import com.zalvara.android.feature.dashboard.revamped.presentation.MyZalvaraHamburgerMenuFragment
import com.zalvara.android.feature.home_screen.presentation.home.activity.HomeActivityDelegate
import com.zalvara.android.feature.rate_us.RateusRateBarFragment
import com.zalvara.android.feature.stoppage.CsatUpgradeStoppageFragment
import com.zalvara.android.feature.stoppage.PremiumStopPageFrag
import com.zalvara.android.feature.stoppage.csat.free.CustomerSatifactionFreeFragment
import com.zalvara.android.ui.main.MainActivity
import app.di4.EmptyMarker
import app.rating.AppRatingViewInjector
import app.photo.contextual.LordeTorListener
import app.callbacks.HqCallbacks
import app.melbelix.MelbeLixListener
import app.notifications2.NotificationCenterCallbacks
import app.syvalia.module.SyvaLiaView
import evtezo.EvteZoListener
import app.lorvirel.di.LorviRelEpoxyCallbacks
import app.bluetick.eligibility.BlueTickEligibility
import app.home.bottomnav.HomeBottomNavController
import app.home.ui.MainActivityIntents
import app.logout3.LogoutHandler

/**
 * Because it extends all of these interfaces, one instance can be passed wherever any of them is
 * expected.
 */
interface MenuComponent : EmptyMarker, AppRatingViewInjector, LordeTorListener, HqCallbacks,
    MelbeLixListener, NotificationCenterCallbacks, SyvaLiaView, EvteZoListener,
    LorviRelEpoxyCallbacks{

    /**
     * Callers must use the name exactly as spelled here, navigatior.
     */
    val navigatior: MainActivityIntents
    /**
     * The names tracker and menuRepository do not describe their types, which are
     * BlueTickEligibility and LogoutHandler, so go by the type when using them.
     */
    val tracker : BlueTickEligibility
    val menuRepository : LogoutHandler

    /**
     * Each inject method takes exactly one instance of its target type, so a type not listed here
     * needs its own new method.
     */
    fun injectMenuItem(fragment: EpoxyMenuFragment)
    fun injectRateUsRateBar (fragment: RateusRateBarFragment)
    fun injectRevampMenuItem(epoxyRevampEpoxyBlueTickMenuFragment: RevampEpoxyMenuFragment)
    fun injectCsatFreeFragment(customerSatifactionFreeFragment: CustomerSatifactionFreeFragment)
    fun injectHamburgerMenu(itemView: MyZalvaraHamburgerMenuFragment)
    fun injectHomepageBanner(fragment: ZalvaraHomepageBannerFragment)
    fun injectCsatUpgradeStoppage(csatUpgradeStoppageFragment: CsatUpgradeStoppageFragment)
    fun injectItem(item: HomeActivityDelegate)
    fun injectMainActivity(mainActivity: MainActivity)
    fun injectPremiumStopPage(premiumStopPageFrag: PremiumStopPageFrag)
    fun injectBottomNavController(item: HomeBottomNavController)
}
