/*
 * Turns user actions from the hamburger navigation menu into screen state and one-off effects.
 * handleAction is the single entry point. Most actions map straight to an effect, while Start,
 * RefreshMemberInfo, CopyMemberId and the profile option launch coroutines on viewModelScope that
 * read from the data source before setting state or sending an effect. State begins as Loading and
 * becomes Initialized once menu items are fetched. Menu option taps are delegated to
 * handleMenuOption, and blue tick actions record a tracking event before any launch effect.
 */
package app.dashboard.menu

import androidx.lifecycle.viewModelScope
import app.auth2.LoginRepository
import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel
import app.tracking.preference.BlueTickTracker
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraOptionKey
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import data.auth.AuthDataSource
import discount.DiscountBannerProvider
import kotlinx.coroutines.launch
import javax.inject.Provider

/**
 * The experiment bucket is read through Provider.get() on every AddPhoto action rather than once
 * at construction.
 */
class HamburgerMenuViewModel(
    coroutineDispatcher: DispatcherProvider,
    private val authRepo: LoginRepository,
    private val blueTickVerificationFlowTracker: BlueTickTracker,
    private val hamburgerMenuUseCase: AuthDataSource,
    private val revampedHamburgerPhotoUploadExperiment: Provider<ExperimentBucket>,
    private val showDiscountUseCase: DiscountBannerProvider
) : StateViewModel<MenuState, MenuEffect, MenuAction>(MenuState.Loading, coroutineDispatcher) {
    override fun handleAction(action: MenuAction) {
        when (action) {
            is MenuAction.CloseNavigationMenu -> sendEffect(MenuEffect.ExitNavigationMenuScreen)
            is MenuAction.AddPhoto -> {
                // Bucket B opens the gallery chooser directly
                if (revampedHamburgerPhotoUploadExperiment.get() == ExperimentBucket.B) {
                    sendEffect(MenuEffect.ShowGalleryPhotoChooser)
                } else {
                    sendEffect(MenuEffect.ShowAddPhotoScreen)
                }
            }
            is MenuAction.Start -> {
                // State is set to Initialized before the discount lookup, so the menu can render
                // without waiting for the discount text.
                viewModelScope.launch(dispatchers.default) {
                    val authData = hamburgerMenuUseCase.fetchItems()
                    setState(MenuState.Initialized(authData))

                    val discountText = showDiscountUseCase.getDiscountText()
                    // An empty text sends no nudge; for example, "10% off" sends
                    // ShowDiscountNudge("10% off").
                    if (discountText.isNotEmpty()) {
                        sendEffect(MenuEffect.ShowDiscountNudge(discountText))
                    }
                }
            }

            is MenuAction.OnMenuOptionSelected -> handleMenuOption(action.optionKey)

            is MenuAction.RefreshMemberInfo -> {
                // Loading is shown for the whole refresh, and the reload below replaces it with
                // Initialized.
                setState(MenuState.Loading)

                // The profile id is fetched first because refreshLogin takes it as its argument,
                // so these three calls run strictly in sequence on the io dispatcher.
                viewModelScope.launch(dispatchers.io) {
                    val memberId = hamburgerMenuUseCase.fetchProfileId()
                    // Menu items are reloaded whether or not the refresh succeeds
                    authRepo.refreshLogin(memberId)
                    val authData = hamburgerMenuUseCase.fetchItems()
                    setState(MenuState.Initialized(authData))
                }
            }

            is MenuAction.CopyMemberId -> viewModelScope.launch(dispatchers.io) {
                // The member id is fetched anew on each copy request, and the effect is sent only
                // after the fetch returns.
                val mId = hamburgerMenuUseCase.fetchMemberId()
                sendEffect(MenuEffect.CopyMemberId(mId))
            }

            is MenuAction.NavigateToTermsAndCondition -> sendEffect(MenuEffect.ShowTermsAndCondition)

            is MenuAction.LaunchBlueTick -> {
                // The tap event is tracked for every LaunchBlueTick action, including ones from
                // verified members.
                blueTickVerificationFlowTracker.trackEvent(
                    entryPoint = BlueTickEntryPoint.MyZalvaraHamburgerMenu,
                    eventAction = "blue_tick_icon_tapped",
                    "",
                )
                // Verified members get only the tracking event and no navigation effect.
                if (action.isNotVerified) {
                    sendEffect(
                        MenuEffect.LaunchBlueTick(
                            blueTickEntryPoint = BlueTickEntryPoint.MyZalvaraHamburgerMenu
                        )
                    )
                }
            }
        }
    }

    /**
     * Maps each option key to one navigation effect; keys not listed fall into the empty else
     * branch and do nothing.
     */
    private fun handleMenuOption(optionKey: MyZalvaraOptionKey) {
        when (optionKey) {
            // The edit profile effect waits for the profile id fetch, so it is delayed until that
            // call returns.
            MyZalvaraOptionKey.VIEW_AND_EDIT_PROFILE -> viewModelScope.launch(dispatchers.io) {
                val memberId = hamburgerMenuUseCase.fetchProfileId()
                sendEffect(MenuEffect.ShowEditProfile(memberLogin = memberId))
            }

            MyZalvaraOptionKey.DOWNLOAD_AND_SHARE_PROFILE -> sendEffect(MenuEffect.DownloadBioData)

            // Renewing and upgrading both lead to the same payment page.
            MyZalvaraOptionKey.RENEW_PREMIUM, MyZalvaraOptionKey.UPGRADE_TO_PREMIUM -> sendEffect(MenuEffect.ShowPaymentPage)

            MyZalvaraOptionKey.MATCHES -> sendEffect(MenuEffect.ShowMyMatches)

            MyZalvaraOptionKey.INBOX -> sendEffect(MenuEffect.ShowInboxScreen)

            MyZalvaraOptionKey.CHAT -> sendEffect(MenuEffect.ShowChatScreen)

            MyZalvaraOptionKey.ZENSALIO -> sendEffect(MenuEffect.ShowEditIxbeNor)

            MyZalvaraOptionKey.CONTACT_FILTER -> sendEffect(MenuEffect.ShowContactFilter)

            MyZalvaraOptionKey.ACCOUNT_SETTINGS -> sendEffect(MenuEffect.ShowAccountSettings)

            MyZalvaraOptionKey.HELP_AND_SUPPORT -> sendEffect(MenuEffect.ShowHelpAndSupport)

            MyZalvaraOptionKey.BE_SAFE_ONLINE -> sendEffect(MenuEffect.ShowBeSafeOnlinePage)

            MyZalvaraOptionKey.RATE_THE_APP -> sendEffect(MenuEffect.ShowAppRating)

            MyZalvaraOptionKey.ASTRO_STAR -> sendEffect(MenuEffect.LaunchGaldeRix)

            // Unlike LaunchBlueTick, this path has no verification check and always sends the
            // launch effect.
            MyZalvaraOptionKey.COMPLETE_VERIFICATION -> {
                blueTickVerificationFlowTracker.trackEvent(
                    entryPoint = BlueTickEntryPoint.MyZalvaraHamburgerMenuOption,
                    eventAction = "blue_tick_hamburger_menu_option_clicked",
                    "",
                )
                // The option entry point lets tracking and the blue tick flow tell this menu
                // option apart from the icon tap.
                sendEffect(MenuEffect.LaunchBlueTick(blueTickEntryPoint = BlueTickEntryPoint.MyZalvaraHamburgerMenuOption))
            }

            else -> {}
        }
    }
}
