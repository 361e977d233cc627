/*
 * Backs the more-matches list: each ListItem is drawn by the registered delegate that accepts it,
 * and list updates are diffed on a background thread by ListItemDiffer's async differ.
 * Construction injects dependencies first, then registers four delegates: profile cards, a loader
 * placeholder, one of two gating banners picked from an experiment bucket and a preference, and a
 * verified banner. The adapter also serves as the ProfileListHost handed to each
 * prinoVanCompat.create call.
 */
package app.matches.profile2

import androidx.appcompat.app.AppCompatActivity
import app.di5.InjectorHolder
import app.di.config.PrinoVanCompat
import app.matches.banner.MiniProfileCardDelegate
import app.matches.banner.ScrollListener
import app.matches.banner.createGatingBannerDelegate
import app.matches.banner.homepageGatingBannerDelegate
import app.matches.tabs.ProfileClickListener
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.velviro.VelviRoBanners
import app.tracking.preference.BlueTickTracker
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getKmmGender
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.more.delegates.NewRvBannerLayoutType
import com.zalvara.android.feature.matches.more.delegates.RvBannerLayoutType
import com.zalvara.android.feature.matches.revamp.ProfileListHost
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.profile_view_gating.presentation.delegates.PVGatingBannerType
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import di.factories.TrackingParams
import javax.inject.Inject
import javax.inject.Provider
import payment.launch.PaymentLauncher
import app.matches.listing.ListItem

/**
 * Constructor arguments are used up in init; only tab, profile type and tracking params are kept,
 * as host properties.
 */
class MoreMatchesAdapter2(
    activity: AppCompatActivity,
    parentActionListener: ActionStateReceiver<ProfileUiState>,
    relationshipListener: ActionStateReceiver<Resource<ActionResponse>>,
    profileClickListener: ProfileClickListener,
    profileListType: ProfileTypeConstants,
    prinoVan1: TrackingParams,
    scrollListener: ScrollListener,
    tab: TAB,
    blueTickTracker: BlueTickTracker,
): AsyncListDifferDelegationAdapter<ListItem>(
    ListItemDiffer.createAsyncDiffer(),
    AdapterDelegatesManager()
), ProfileListHost {

    override val profileType: ProfileTypeConstants = profileListType
    override val prinoVan: TrackingParams = prinoVan1
    /**
     * Fixed for every instance, unlike the tab and profile type, which the caller supplies.
     */
    override val screenID: SCREEN
        get() = SCREEN.MORE_MATCHES
    override val tabID: TAB = tab

    /**
     * Assigned in init rather than inline because it needs prinoVanCompat, which is set only by
     * injection.
     */
    private val profileListDelegate: MiniProfileCardDelegate

    @Inject
    lateinit var loaderPlaceHolderDelegate: LoaderPlaceholderDelegate

    @Inject
    lateinit var prinoVanCompat: PrinoVanCompat

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    @Inject
    lateinit var enhancedRVGatedExperiment: Provider<ExperimentBucket>

    @Inject
    lateinit var appPreferenceHelper: IPreferenceHelper

    /**
     * Order matters: the host properties above are already set when this is handed out below, and
     * the lateinit fields are read only after inject, since reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    init {
        InjectorHolder.injector.inject(this)

        profileListDelegate = MiniProfileCardDelegate(
            activity,
            parentActionListener,
            relationshipListener,
            profileClickListener,
            profileListType,
            prinoVanCompat.create(
                prinoVan1,
                this
            ),
            scrollListener
        )

        // An item is drawn by the first registered delegate whose isForViewType accepts it; cards
        // and the loader are registered before the banners.
        delegatesManager.addDelegate( profileListDelegate)
        delegatesManager.addDelegate( loaderPlaceHolderDelegate)
        // The enhanced gating banner is used only for bucket B with RV gating enabled
        delegatesManager.addDelegate(
            if (enhancedRVGatedExperiment.get() == ExperimentBucket.B && appPreferenceHelper.isRVGatingEnabled())
                createGatingBannerDelegate(
                    prinoVanCompat.create(
                        prinoVan1,
                        this
                    ), NewRvBannerLayoutType.CAROUSEL, paymentLauncher = paymentsFlowLauncher
                )
            else homepageGatingBannerDelegate(
                prinoVanCompat.create(
                    prinoVan1,
                    this
                ), RvBannerLayoutType.CAROUSEL, paymentLauncher = paymentsFlowLauncher
            )
        )
        // Reads the stored gender once at construction and gets its own prinoVanCompat.create
        // result, like the card and gating delegates.
        delegatesManager.addDelegate(
            VelviRoBanners.createVerifiedBannerDelegate(
                PVGatingBannerType.CAROUSEL,
                appPreferenceHelper.getKmmGender(),
                paymentLauncher = paymentsFlowLauncher,
                blueTickTracker = blueTickTracker,
                prinoVan = prinoVanCompat.create(
                    prinoVan1,
                    this
                )
            )
        )
    }

}
