/*
 * Builds the more-matches list adapter, which diffs ListItem lists on background threads and
 * renders each item through one of the adapter delegates registered in init. Constructor arguments
 * and injected fields are combined into four delegates: profile cards, the loader placeholder, a
 * gating banner and a verified banner. Injection runs first in init, so every lateinit field is
 * set before a delegate is built. The adapter is also the ProfileListHost passed to
 * prinoVanCompat.create, and it answers the profile type, screen and tab for that tracking.
 */
package app.matches.profile2

import app.matches.banner.GatingBannerDelegates
import app.matches.banner.ProfileCardDelegate
import app.matches.banner.ScrollListener
import banner.gatingBannerDelegate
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
import com.zalvara.kmm.core.helpers.data.GenderEnum
import app.di.config.PrinoVanCompat
import app.di5.InjectorHolder
import app.matches.listing.ListItem
import javax.inject.Inject
import javax.inject.Provider
import di.factories.TrackingParams
import payment.launch.PaymentLauncher
import app.velviro.VelviRoBanners
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.matches.tabs.ProfileClickListener
import app.tracking.preference.BlueTickTracker

/**
 * Most arguments go straight into the delegates built in init. Only profileListType and tab are
 * kept as properties, backing profileType and tabID.
 */
class MoreMatchesAdapter(
    parentActionListener: ActionStateReceiver<ProfileUiState>,
    relationshipListener: ActionStateReceiver<Resource<ActionResponse>>,
    profileClickListener: ProfileClickListener,
    blueTickTracker: BlueTickTracker,
    private val profileListType: ProfileTypeConstants,
    prinoVan1: TrackingParams,
    scrollListener: ScrollListener,
    private val tab: TAB
) : AsyncListDifferDelegationAdapter<ListItem>(
    ListItemDiffer.createAsyncDiffer(),
    AdapterDelegatesManager()
), ProfileListHost {

    /**
     * These fields are set by the inject call at the start of init. Reading one before that call
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loaderPlaceHolderDelegate: LoaderPlaceholderDelegate

    @Inject
    lateinit var prinoVanCompat: PrinoVanCompat

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    /**
     * A Provider, so the bucket is read through get() at the moment the gating banner delegate is
     * chosen.
     */
    @Inject
    lateinit var enhancedRVGatedExperiment: Provider<ExperimentBucket>

    @Inject
    lateinit var appPreferenceHelper: IPreferenceHelper

    override val prinoVan: TrackingParams = prinoVan1

    override val profileType: ProfileTypeConstants
        get() = profileListType

    override val screenID: SCREEN
        get() = SCREEN.MORE_MATCHES

    override val tabID: TAB
        get() = tab

    /**
     * Read from preferences on every access. It is used once, when the verified banner delegate is
     * built.
     */
    private val myGender: GenderEnum
        get() = appPreferenceHelper.getKmmGender()

    private val profileListDelegate: ProfileCardDelegate

    init {
        InjectorHolder.injector.inject(this)

        // Created here rather than at declaration because it needs the injected
        // prinoVanCompat.
        profileListDelegate =
            ProfileCardDelegate(
                parentActionListener,
                relationshipListener,
                profileClickListener,
                profileListType,
                prinoVanCompat.create(prinoVan1, this),
                scrollListener
            )
        // Each addDelegate call without an explicit view type gives the delegate the next free
        // view type, in the order they are added here.
        delegatesManager.addDelegate(profileListDelegate)

        val loadingDelegate = loaderPlaceHolderDelegate

        delegatesManager.addDelegate(loadingDelegate)

        // The newer gating banner is used only when the bucket is B and RV gating is enabled in
        // preferences. Bucket B with gating off, or any other bucket, falls back to
        // gatingBannerDelegate. Both use the carousel layout.
        delegatesManager.addDelegate(
            if (enhancedRVGatedExperiment.get() == ExperimentBucket.B && appPreferenceHelper.isRVGatingEnabled())
                GatingBannerDelegates.createGatingBannerDelegate(
                    prinoVanCompat.create(prinoVan1, this),
                    NewRvBannerLayoutType.CAROUSEL,
                    paymentsFlowLauncher,
                )
            else gatingBannerDelegate(
                prinoVanCompat.create(prinoVan1, this),
                RvBannerLayoutType.CAROUSEL,
                paymentsFlowLauncher
            )
        )

        // Each create call here yields a separate tracking object. This one is built with the
        // gender read from preferences at this point.
        delegatesManager.addDelegate(
            VelviRoBanners.createVerifiedBannerDelegate(
                PVGatingBannerType.CAROUSEL,
                myGender,
                paymentsFlowLauncher,
                blueTickTracker,
                prinoVanCompat.create(prinoVan1, this)
            )
        )
    }
}
