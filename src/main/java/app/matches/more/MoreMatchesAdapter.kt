/*
 * Adapter for the more-matches carousel, whose rows are diffed with the shared config and drawn by
 * delegates chosen per item. Construction order matters: init first injects the lateinit fields,
 * then builds an event tracker from a host describing this screen and tab, and only then registers
 * the delegates that use those values. Row actions reach the parent through send channels, and a
 * tap on the gating banner's upgrade control sends a ShowProfileUpgradeState carrying its payment
 * source. Items that no delegate claims go to a fallback delegate.
 */
package app.matches.more

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.di.config.PrinoVanCompat
import app.di5.InjectorHolder
import app.delegates.RvGatingBannerDelegates
import app.delegates.LoaderDelegates
import app.engagement.contracts.EligibilityChecker
import app.matches.listing.ListItem
import app.profile.state.ProfileUiState
import app.profile.state.ShowProfileUpgradeState
import app.velviro.VelviRoBanners
import di.factories.TrackingParams
import app.tracking.mapping.VipCarouselTracker
import app.tracking.mapping.toPrinoVan
import app.tracking.mapping.toJourneySource
import app.tracking.preference.BlueTickTracker
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getKmmGender
import com.zalvara.android.feature.matches.more.delegates.RvBannerLayoutType
import com.zalvara.android.feature.matches.revamp.ProfileListHost
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmPrinoVan
import com.zalvara.android.feature.profile.profile_view_gating.presentation.delegates.PVGatingBannerType
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import matches.helpers.VipWebsiteLauncher
import payment.launch.PaymentLauncher
import profile.typemap.toAndroidProfileType

class MoreMatchesAdapter(
    private val profileTypeConstants: ProfileTypeConstants,
    private val prinoVan: KmmPrinoVan,
    private val tab: TAB,
    parentActionSendChannel: SendChannel<in ProfileUiState>,
    parentCarouselScrollSendChannel: SendChannel<in ProfileUiState>,
    iPreferenceHelper: IPreferenceHelper,
    iRecentVisitorsEnhancementEnabledProvider: EligibilityChecker,
    lifecycleOwner: LifecycleOwner,
    coroutineScope: CoroutineScope,
    fragmentManager: FragmentManager,
    blueTickTracker: BlueTickTracker,
) : AsyncListDifferDelegationAdapter<ListItem>(MatchesListConfig.createDifferConfig(), AdapterDelegatesManager()) {
    /**
     * Kept as a property so the banner callbacks built in init can still reach it after
     * construction; the carousel scroll channel is only passed on and is not stored.
     */
    private val parentActionSendChannel: SendChannel<ProfileUiState> = parentActionSendChannel
    /**
     * These fields are filled by the inject call at the top of init, and reading any of them
     * before that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher
    @Inject
    lateinit var prinoVanCompat: PrinoVanCompat

    @Inject
    lateinit var launchVipWebsiteUseCase : VipWebsiteLauncher

    @Inject
    lateinit var vipCarouselTracking : VipCarouselTracker
    init {
        // This call must come first, because the next statement reads prinoVanCompat and the
        // delegates below read the other injected fields.
        InjectorHolder.getInjector().inject(this)
        // The host's getters run each time they are read, mapping this adapter's prinoVan and
        // profile type to the Android-side types and fixing the screen to MORE_MATCHES. The
        // resulting tracker feeds the VIP delegate and both banner delegates.
        val eventTracker = prinoVanCompat.create(prinoVan, object : ProfileListHost {
            override val prinoVan: TrackingParams
                get() = this@MoreMatchesAdapter.prinoVan.toJourneySource()

            override val profileType: com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
                get() = this@MoreMatchesAdapter.profileTypeConstants.toAndroidProfileType()

            override val screenID: SCREEN
                get() = SCREEN.MORE_MATCHES

            override val tabID: TAB
                get() = tab

        })
        // The delegates manager asks delegates in the order they were added, so if more than one
        // accepts an item, the earliest added one renders it.
        delegatesManager.addDelegate(
            VipMatchesDelegate(profileTypeConstants, eventTracker.toPrinoVan() , parentActionSendChannel, parentCarouselScrollSendChannel,
                lifecycleOwner, coroutineScope, fragmentManager,launchVipWebsiteUseCase,vipCarouselTracking)
        )
        // Gender is read once here, so the placeholder avatars do not follow a later change in
        // preferences.
        delegatesManager.addDelegate(
            createLoaderDelegate(iPreferenceHelper.getKmmGender())
        )
        // Eligibility is checked once at construction, so the banner variant stays fixed for the
        // adapter's lifetime. Both variants send the same upgrade state.
        delegatesManager.addDelegate(
            if (iRecentVisitorsEnhancementEnabledProvider.isEligible()) {
                RvGatingBannerDelegates.createNewBannerDelegate(
                    iPreferenceHelper.getKmmGender(),
                    RvBannerLayoutType.CAROUSEL
                ) { paymentSource ->
                    this.parentActionSendChannel.trySend(
                        ShowProfileUpgradeState(
                            mapOf("source" to paymentSource),
                            prinoVan = eventTracker
                        )
                    )
                }
            } else {
                RvGatingBannerDelegates.createBannerDelegate(
                    iPreferenceHelper.getKmmGender(),
                    RvBannerLayoutType.CAROUSEL
                ) { paymentSource ->
                    this.parentActionSendChannel.trySend(
                        ShowProfileUpgradeState(
                            mapOf("source" to paymentSource),
                            prinoVan = eventTracker
                        )
                    )
                }
            }
        )
        delegatesManager.addDelegate(
            VelviRoBanners.createProfileBannerDelegate(iPreferenceHelper.getKmmGender(),
                type = PVGatingBannerType.CAROUSEL, paymentsFlowLauncher, blueTickTracker, eventTracker)
        )
        // Without a fallback, an item no delegate accepts would make the delegates manager throw;
        // here such items render as a redundant section instead.
        delegatesManager.setFallbackDelegate(LoaderDelegates.redundantSectionDelegate())
    }
}
