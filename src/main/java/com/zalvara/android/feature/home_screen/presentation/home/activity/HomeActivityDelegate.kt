package com.zalvara.android.feature.home_screen.presentation.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivityMainBinding
import app.home.HomeEvent
import app.home.HomeViewModel
import app.home.ui.handleUiEvent
import galderix.GaldeRixLauncher
import app.di5.InjectorHolder
import app.home.bottomnav.HomeBottomNavController
import app.home.ui.AppUpdatePrompt
import app.home.ui.BlueTickCoachMarkPreferences
import app.home.ui.HomeSheetController
import app.navigation3.FragmentNavigator
import app.navigation3.PanelItemMapper
import accountsettings.AccountSettingsIntentHandler
import adbanner.AdClickSink
import app.deeplink.handleDeeplink
import app.dispatchers.DispatcherProvider
import app.myprofile.EditProfileRouter
import app.redirect.Base64Codec
import interaction.request.AstroProcessor
import javax.inject.Provider
import payment.launch.PaymentLauncher
import app.ondeck.campaign.OnDeckRequest
import app.ondeck.campaign.OnDeckRequestHandler
import inapp.OnDeckInAppHandler
import app.tracking.preference.BlueTickTracker
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.app_update.in_app_update_manager.IInAppUpdateManager
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.home_screen.presentation.home.viewmodel.IHomeViewModel.BottomNavigation
import com.zalvara.android.feature.main.PromoPageController
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.ProfileConstant
import com.zalvara.android.utils.extensions.toAnyMap
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.constants.AppConstants.PANEL_ITEMS
import com.zalvara.android.utils.constants.AppConstants.SUBTAB
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import kotlinx.coroutines.launch
import launch.processor.LaunchAction
import lorrimex.CtaTracker

/**
 * The home screen that MainActivity hosts: its layout and bottom navigation.
 * app/home/ui/HomeUiEventHandler.kt maps the home view model's actions onto it.
 * The component's inject(HomeActivityDelegate) sets the fields HomeActivityDelegateMembersInjector names.
 */
class HomeActivityDelegate(private val mainActivity: MainActivity) {

    lateinit var inAppUpdateManager: IInAppUpdateManager
    lateinit var appRatingLauncher: AppRatingLauncher
    lateinit var ctaTracker: CtaTracker
    lateinit var blueTickTracker: BlueTickTracker
    lateinit var preferenceHelper: IPreferenceHelper
    lateinit var galdeRixLauncher: GaldeRixLauncher
    lateinit var onDeckRequestHandler: OnDeckRequestHandler
    lateinit var onDeckInAppHandler: OnDeckInAppHandler
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // What a link that opened the main screen is routed with (DeepLinkRouter's handleDeeplink).
    lateinit var dispatcherProvider: DispatcherProvider
    lateinit var astroProcessor: AstroProcessor
    lateinit var base64Codec: Base64Codec
    lateinit var accountSettingsIntentHandler: AccountSettingsIntentHandler
    lateinit var adClickSink: AdClickSink
    lateinit var paymentLauncher: PaymentLauncher
    lateinit var editProfileRouter: EditProfileRouter
    lateinit var experimentBucketProvider: Provider<ExperimentBucket>
    // The astro experiment that an astro link (OpenGaldeRix) is opened in.
    lateinit var galdeRixExperiment: Provider<ExperimentBucket>
    // The app's launch processors (the lookup's options, the short codes, the scroll events' keys), run as the home screen starts.
    lateinit var launchAction: LaunchAction

    /** The in-app update experiment: A checks Play for an update, B shows the update prompt. */
    var experimentBucket: ExperimentBucket = ExperimentBucket.A

    var backNav: String? = null
    var landing: String? = null
    var deeplinkNotificationLaunch = false
    var notificationLaunch = false
    var dismissHandled = false

    private lateinit var bottomNavigation: HomeBottomNavController
    private lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: HomeViewModel
    private val fragmentNavigator by lazy { FragmentNavigator(mainActivity) }
    private val sheetController by lazy { HomeSheetController(fragmentNavigator) }
    // The blue tick flow that a link opens (OpenBlueTickVerificationFlow), registered before the screen starts.
    private val blueTickLauncher = mainActivity.registerForActivityResult(BlueTickFlowActivity.Companion.Contract()) {}

    fun mainActivity(): MainActivity = mainActivity
    fun bottomNavigation(): HomeBottomNavController = bottomNavigation
    fun fragmentNavigator(): FragmentNavigator = fragmentNavigator
    fun binding(): ActivityMainBinding = binding
    fun sheetController(): HomeSheetController = sheetController
    fun inAppUpdateBucket(): ExperimentBucket = experimentBucket
    fun inAppUpdateHelper(): IInAppUpdateManager = inAppUpdateManager
    fun appUpdatePromptHelper() = AppUpdatePrompt(preferenceHelper, this)
    fun onDeckCampaignHandler(): OnDeckRequestHandler = onDeckRequestHandler
    fun appRatingLauncher(): AppRatingLauncher = appRatingLauncher
    fun ctaTracker(): CtaTracker = ctaTracker
    fun blueTickTracker(): BlueTickTracker = blueTickTracker
    fun appPreferences(): IPreferenceHelper = preferenceHelper
    fun astroLauncher(): GaldeRixLauncher = galdeRixLauncher
    fun blueTickPreferences() = BlueTickCoachMarkPreferences(PreferenceUtil.getInstance(mainActivity))
    fun promoPageController(): PromoPageController.Companion? = PromoPageController

    fun onCreate() {
        InjectorHolder.injector.inject(this)
        binding = ActivityMainBinding.inflate(mainActivity.layoutInflater)
        mainActivity.setContentView(binding.root)
        viewModel = ViewModelProvider(mainActivity, viewModelFactory)[HomeViewModel::class.java]
        bottomNavigation = HomeBottomNavController(mainActivity, ::showTab)
        mainActivity.lifecycleScope.launch { viewModel.events.collect { action -> action?.let { handleUiEvent(it) } } }
        // The launch's extras go to the view model before the set-up and the login flow that read them.
        val extras = mainActivity.intent.extras.toAnyMap()
        viewModel.handleAction(HomeEvent.UpdateBundle(extras, mainActivity.intent.action, null))
        viewModel.handleAction(HomeEvent.Logout)
        viewModel.handleAction(HomeEvent.UpdateLoginFlow(extras))
        // The app-launch event carries the device's advertising id, which TrackEventUseCaseImpl requires: sent once one is stored.
        if (!preferenceHelper.gaid.isNullOrBlank()) viewModel.handleAction(HomeEvent.Start)
        launchAction()
        // A launch that names a panel (a push's landing_panel) opens it as a link's does; the launch's action, if any, must ask for it.
        launchPanel(mainActivity.intent.extras, mainActivity.intent.action)
        // A link handed to the app (the intent's URL) opens the screen that it names once the home screen is resumed.
        if (mainActivity.intent.data != null) {
            mainActivity.handleDeeplink(dispatcherProvider, astroProcessor, true, base64Codec, accountSettingsIntentHandler,
                ctaTracker, adClickSink, {}, paymentLauncher, iPreferenceHelper = preferenceHelper, blueTickLauncher = blueTickLauncher,
                preferenceUtil = PreferenceUtil.getInstance(mainActivity), snapViewExperimentBucket = experimentBucketProvider,
                editProfileWebViewIntentSelector = editProfileRouter, astroStarLauncher = galdeRixLauncher,
                galdeRixExperiment = galdeRixExperiment)
        }
    }

    /** Each time the main screen shows, MoEngage's in-app campaigns for it go to the self-handled listener (the on-deck layer). */
    fun onResume() {
        onDeckInAppHandler.setActivity(mainActivity)
        onDeckRequestHandler.handle(OnDeckRequest.ShowInApp(onDeckInAppHandler, null, null, "MainActivity"))
    }

    /** A page opened for a result returned to the main screen. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = viewModel.handleAction(
        HomeEvent.ActivityResult(requestCode, resultCode, data?.extras?.toAnyMap())
    )

    /**
     * The tab's page, opened from the main screen in frame_container, on the sub-tab that selectSubTab gave (its tab_index);
     * without one the Matches tab opens on My Matches, the page that the navigators give it (PanelItemMapper).
     */
    private fun showTab(position: Int) {
        viewModel.handleAction(HomeEvent.BottomNavSelection(BottomNavigation.values()[position]))
        val tab = subTab ?: if (position == AppConstants.NAV_SELECTOR.MATCHES.ordinal) PanelItemMapper().getPanelIndex(PANEL_ITEMS.MY_MATCHES) else 0
        fragmentNavigator.openTab(AppConstants.PARENT_SOURCE.MAIN.ordinal, position, tab, null, -1)
        subTab = null
    }

    private var subTab: Int? = null

    /**
     * Selects the bottom tab that holds the sub-tab: the inbox's lists, My Zalvara, else the matches. An inbox list goes as
     * its REQUEST_SUB_TABS ordinal (as the home view model opens the deleted list), a matches sub-tab as PanelItemMapper's
     * page of the panel of its name (HomeViewModel's panels open the sub-tabs of their names, DISCOVER the more matches).
     */
    fun selectSubTab(tab: SUBTAB) {
        val inbox = tab in SUBTAB.INBOX..SUBTAB.FILTERED_OUT
        val panel = if (tab == SUBTAB.MORE_MATCHES) PANEL_ITEMS.DISCOVER else PANEL_ITEMS.values().find { it.name == tab.name }
        subTab = if (inbox) AppConstants.REQUEST_SUB_TABS.valueOf(tab.name).ordinal
            else panel?.let { PanelItemMapper().getPanelIndex(it) }?.takeIf { it >= 0 }
        bottomNavigation.select(
            when {
                inbox -> AppConstants.NAV_SELECTOR.INVITES
                tab == SUBTAB.MYSHAADI -> AppConstants.NAV_SELECTOR.MY_ZALVARA
                else -> AppConstants.NAV_SELECTOR.MATCHES
            }.ordinal
        )
    }

    /** A panel that a link or the launch names (the bundle's landing_panel) opens as a "launch_panel" request does; false without one. */
    fun launchPanel(bundle: Bundle?, action: String?): Boolean {
        val panel = AppConstants.PANEL_ITEMS.values().getOrNull(bundle?.getInt(ProfileConstant.IntentKey.LANDING_PANEL, -1) ?: -1) ?: return false
        viewModel.handleAction(HomeEvent.MessageReceiverForPanel(action ?: ProfileConstant.IntentKey.LAUNCH_PANEL, panel, false, false))
        return true
    }

    fun applyServerControlledLanding(tab: SUBTAB) = selectSubTab(tab)
    fun refresh() = showTab(bottomNavigation.selectedTabPosition())
    fun handleClose() = mainActivity.supportFragmentManager.popBackStack()
    fun refreshAfterClose() = refresh()
    fun onDismissHandled() { dismissHandled = true }
    fun onResumePage(page: PromoPageController.LANDING_SCREEN) = setLandingPage(page.name)
    fun setBackNavigation(backNav: String) { this.backNav = backNav }
    fun setLandingPage(page: String?) { landing = page }
    fun setDeeplinkNotificationIntent(value: Boolean) { deeplinkNotificationLaunch = value }
    fun setFromNotification(value: Boolean) { notificationLaunch = value }
    fun premiumTabTitle(titleRes: Int): String = mainActivity.getString(titleRes)
    fun findView(id: Int): View = mainActivity.findViewById(id)
    fun launchActivity(intent: Intent) = mainActivity.startActivity(intent)
    fun sourceIntent(): Intent? = mainActivity.intent
    fun isNetworkAvailable() = ZalvaraUtils.checkInternetAvailable(mainActivity)
    fun finish() = mainActivity.finish()
}
