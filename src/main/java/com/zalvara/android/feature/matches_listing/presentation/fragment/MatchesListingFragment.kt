package com.zalvara.android.feature.matches_listing.presentation.fragment

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cta.action.CtaActionInfo
import app.databinding.ListScreenBinding5
import app.delegates.LoaderDelegates
import app.location.nearme.LocationPermissionListener
import app.engagement.PageState
import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import app.matches.listing.ListUiAction
import app.matches.listing.MatchesEmptyCaseData
import app.matches.listing.MatchesListingEvent
import app.matches.listing.ProfileListViewModel
import app.matches.listing.UiEffect
import app.matches.profile.ProfileCardAdapter
import app.matches.tabs.PlacePredictionAdapter
import app.places.di.PlacesSearchViewModel
import app.tracking.mapping.toJourneySource
import app.tracking.preference.BlueTickTracker
import app.velviro.createProfileBannerDelegate
import app.network.resource.Resource2
import app.onboarding.layer.showWelcomeLayer
import app.profile.state.OpenKMMProfile
import app.profile.state.ProfileUiState
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zalvara.android.feature.matches.revamp.nearme.LocationPermissionDeniedBottomSheetDialogFragment
import com.zalvara.android.feature.matches.revamp.onboarding.WelcomeLayerBottomSheetDialogFragment
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmPrinoVan
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.search.refine_revamp.RefineRevampActivity
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getKmmGender
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import di.InjectionComponentProvider
import location.capture.LocationCaptureCallback
import location.capture.LocationCaptureHandler
import location.capture.LocationStatusTracker
import matches.nearme.NearMeTooltipPrefs
import matches.nearme.bindNearMeClickListeners
import matches.nearme.onPlaceSelected
import matches.nearme.setLocalityHintFor
import matches.nearme.setupNearMeSearch
import matches.nearme.setupSuggestionsList
import payment.launch.PaymentLauncher
import requestvalidation.PreferenceRequestFilter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider

/**
 * One listing of the Matches tab (the matches, recently joined and near-me pages that
 * MatchesTabsProvider and MatchesSwitcherFragment make; its members-injector is
 * MatchesListingMembersInjector). In no file: written as the shortest screen over the tree's
 * ProfileListViewModel (given by the component), the listing binding MatchesListingBindingImpl and
 * the card rows ProfileCardAdapter. The page's profile type comes in its "profile_type" argument; a
 * card's tap opens the profile page. The near-me page also sets up its location panel (matches.nearme.NearMeUi): the
 * place search (PlacesSearchViewModel over the Places client), the current location that LocationCaptureHandler hands
 * it, and the listing asked again for the place or location picked.
 */
open class MatchesListingFragment : Fragment(), LocationCaptureCallback, PlacePredictionAdapter.OnPlaceClickListener,
    LocationPermissionListener {

    @Inject
    lateinit var profileListViewModelProvider: Provider<ProfileListViewModel>

    lateinit var binding: ListScreenBinding5

    @Inject
    lateinit var placesSearchViewModelProvider: Provider<PlacesSearchViewModel>

    @Inject
    lateinit var profileData: IPreferenceHelper

    @Inject
    lateinit var blueTickTracker: BlueTickTracker

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    @Inject
    lateinit var locationStatusTracker: LocationStatusTracker

    @Inject
    lateinit var preferenceRequestFilter: PreferenceRequestFilter

    /** Stores what the capture hands on (LocationCaptureRequestHandler). */
    @Inject
    lateinit var locationRequestHandler: app.location.request.LocationCaptureHandler

    @Inject
    lateinit var nearMeTooltipPrefs: NearMeTooltipPrefs

    val placesSearchViewModel: PlacesSearchViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = placesSearchViewModelProvider.get() as T
        }
    }

    var placePredictionAdapter: PlacePredictionAdapter? = null
    lateinit var locationCaptureHandler: LocationCaptureHandler
    var locationNearMeData: LocationNearMeData? = null
    var lastKnownLocation: Location? = null
    val searchFocusState = AtomicBoolean(false)

    /** No file gives the shortest query the place search asks for: two letters. */
    val minSearchChars = 2

    private val viewModel: ProfileListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = profileListViewModelProvider.get() as T
        }
    }

    private lateinit var profileType: ProfileTypeConstants

    val isNearMeEnabled: Boolean get() = profileType == ProfileTypeConstants.near_me

    /** No file gives the listing's journey: each of its names is the page's screen name. */
    private val prinoVan: KmmPrinoVan by lazy {
        val screen = arguments?.getString("kmm_tab_screen") ?: profileType.name
        KmmPrinoVan("listing", "app", screen, screen, screen, profileType, screen, null)
    }

    /** The refine's answer: an applied refine asks the listing again (the view model's Refine). */
    private val refine = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK)
            viewModel.handleAction(MatchesListingEvent.Refine(result.data?.getBooleanExtra("isBlueTickRefineApplied", false) ?: false))
    }

    private val profileActions = Channel<ProfileUiState>(Channel.UNLIMITED)
    private val relationshipActions = Channel<Resource2<CtaActionInfo?>>(Channel.UNLIMITED)
    private lateinit var adapter: ListDelegationAdapter<List<ListItem>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().inject(this)
        // A More Matches page gives its types in "profile_types" (its profile_type is def): it lists the first.
        profileType = ProfileTypeConstants.valueOf(arguments?.getString("profile_type")?.takeIf { it != ProfileTypeConstants.def.name }
            ?: arguments?.getStringArrayList("profile_types")?.firstOrNull() ?: ProfileTypeConstants.matches.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_matches_listing, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ListDelegationAdapter(
            ProfileCardAdapter(childFragmentManager, profileType, { prinoVan }, profileActions, relationshipActions, viewLifecycleOwner, null),
            LoaderDelegates.loaderDelegate(),
            createProfileBannerDelegate(profileData.getKmmGender(), paymentsFlowLauncher = paymentsFlowLauncher, tracker = blueTickTracker, prinoVan = prinoVan.toJourneySource()),
        )
        val layoutManager = LinearLayoutManager(requireContext())
        binding.secondRecyclerView.layoutManager = layoutManager
        binding.secondRecyclerView.adapter = adapter
        binding.secondRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) viewModel.handleAction(MatchesListingEvent.ListIsScrolledToPosition(layoutManager.findLastVisibleItemPosition()))
            }
        })
        // The refine button (fab_matches_refine) opens the refine of the search the listing was answered under.
        binding.fab.setOnClickListener {
            PageState.getPageRequest(profileType, 1)?.let { refine.launch(RefineRevampActivity.createIntent(requireContext(), profileType, it.key, prinoVan.eventRef)) }
        }
        // A pull asks the listing again (the view model's refresh).
        binding.swipeRefresh.setOnRefreshListener { viewModel.handleAction(MatchesListingEvent.ScreenPaused) }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect(::render) }
                launch { viewModel.getEffects().collect(::onEffect) }
                launch { for (action in profileActions) onProfileAction(action) }
            }
        }
        if (isNearMeEnabled) {
            setupSuggestionsList(binding)
            setupNearMeSearch(binding, profileType, viewModel)
            bindNearMeClickListeners(binding, viewModel)
            placesSearchViewModel.placeResult.observe(viewLifecycleOwner) { (place, text) -> onPlaceSelected(binding, place, text, viewModel) }
            @Suppress("DEPRECATION")
            if (userVisibleHint) locationCaptureHandler.restartCapture()
        }
        if (savedInstanceState == null) viewModel.handleAction(MatchesListingEvent.Start(profileType, prinoVan))
    }

    /** A suggestion's tap asks the place's name and location (placeResult). */
    override fun onPlaceSelected(place: AutocompletePrediction) {
        placesSearchViewModel.fetchPlaceDetails(place)
    }

    /** The location the capture hands on is the one the current-location row asks for. */
    override fun onLocationReceived(location: Location) {
        lastKnownLocation = location
    }

    /**
     * The near-me page asks for the location (the permission first) when the pager shows it (its visible hint, from
     * ProfileTabsPagerAdapter), or when its view is made while shown; the capture starts once the view has made it.
     */
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && ::locationCaptureHandler.isInitialized) locationCaptureHandler.restartCapture()
    }

    /** The permission's answer that the activity hands on (MainActivity) reaches the page's capture. */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (::locationCaptureHandler.isInitialized) locationCaptureHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** So does the location settings' answer (LocationTracker's resolution). */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (::locationCaptureHandler.isInitialized) locationCaptureHandler.onActivityResult(requestCode, resultCode, data)
    }

    /** The denial's rationale has no sheet in any file: nothing is shown. */
    override fun showPermissionRationale() {}

    /** A permission the member denied for good: the sheet that opens the app's settings. */
    override fun onPermissionPermanentlyDenied() {
        LocationPermissionDeniedBottomSheetDialogFragment().show(childFragmentManager, LocationPermissionDeniedBottomSheetDialogFragment::class.java.simpleName)
    }

    /** Back from the settings that the sheet opened: the capture is asked again (the permission first). */
    override fun onPermissionDenied() {
        locationCaptureHandler.restartCapture()
    }

    /** Asks the listing again, as a pull does (MatchesSwitcherFragment's refresh of its child). */
    fun refresh() {
        viewModel.handleAction(MatchesListingEvent.ScreenPaused)
    }

    /** The refine-with-location button opens the place search. */
    fun showLocationPicker() {
        binding.emptyState.messageInput.requestFocus()
    }

    /** While the place search has the focus, a pull does not reload the listing under it. */
    fun onSearchFocused() {
        binding.swipeRefresh.isEnabled = false
    }

    fun onSearchUnfocused() {
        binding.swipeRefresh.isEnabled = true
    }

    private fun render(state: ListUiAction) {
        when (state) {
            ListUiAction.ListReset -> show(emptyList())
            is ListUiAction.UpdateUI -> show(state.displayableItem)
        }
    }

    /** The empty case shows the listing's no-result view in place of the rows; near me keeps its search panel in place of the refine button. */
    private fun show(items: List<ListItem>) {
        binding.swipeRefresh.isRefreshing = false
        binding.fab.isVisible = !isNearMeEnabled && PageState.getPageRequest(profileType, 1) != null
        binding.errorState.root.isVisible = items.any { it is MatchesEmptyCaseData }
        adapter.items = items.filterNot { it is MatchesEmptyCaseData }
        adapter.notifyDataSetChanged()
    }

    private fun onEffect(effect: UiEffect) {
        when (effect) {
            is UiEffect.InvalidateItems -> show(effect.displayableItem)
            is UiEffect.ErrorState -> Toast.makeText(requireContext(), effect.msg, Toast.LENGTH_LONG).show()
            is UiEffect.ShowSnackBarMessage -> Toast.makeText(requireContext(), effect.message, Toast.LENGTH_LONG).show()
            is UiEffect.ShowNearMeLocationText -> setLocalityHintFor(binding, effect.nearMeUIData.loadedLocality, effect.nearMeUIData.isManual)
            // The view model finds the welcome layer due (WelcomeLayerChecker): one layer for the tab's pages; its dismissal
            // marks it seen and asks the list's nudges again (BackPressed).
            UiEffect.ResetState -> if (requireActivity().supportFragmentManager.findFragmentByTag(WelcomeLayerBottomSheetDialogFragment::class.java.simpleName) == null)
                showWelcomeLayer(requireActivity()) { viewModel.handleAction(MatchesListingEvent.BackPressed) }
            else -> {}
        }
    }

    private fun onProfileAction(action: ProfileUiState) {
        if (action is OpenKMMProfile) {
            // The listing's profiles and the card's place among them, so that the profile page pages on to the next match.
            val profiles = adapter.items.orEmpty().filterIsInstance<ProfileId>().mapTo(ArrayList()) { it.id }
            startActivity(Intent(requireContext(), ProfileDetailActivity3::class.java).forListing(action, profiles))
        }
    }
}

/** The profile page's extras for a card of a listing: its profile among the listing's [profiles], its type and referrer. */
internal fun Intent.forListing(action: OpenKMMProfile, profiles: ArrayList<String>): Intent = putExtra("profile_id", action.profileId)
    .putStringArrayListExtra("profiles", profiles)
    .putExtra("selected_position", profiles.indexOf(action.profileId))
    .putExtra("profile_type", action.profileType.name)
    .putExtra("evt_ref", action.prinoVan.eventRef)
