/*
 * Runs the near-me location search strip on the matches listing screen, as extension functions on
 * MatchesListingFragment that act on a ListScreenBinding5. setupNearMeSearch wires a text watcher,
 * an observer of placesSearchViewModel.searchEvents and a focus listener on the input. Typed text
 * flows through clearSuggestionsIfEmpty and searchPlaces, and results come back through
 * updatePlaceSuggestions or showNoResultsMessage. Picking a place (onPlaceSelected) or switching
 * back (useCurrentLocation) stores a LocationNearMeData on the fragment and sends RefreshData to
 * the ProfileListViewModel. Icon behaviour is carried in view tags: the location icon's tag
 * decides whether a tap switches back, and the search icon's tag decides between focusing and
 * clearing.
 */
package matches.nearme

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.databinding.ListScreenBinding5
import app.matches.listing.MatchesListingEvent
import app.matches.listing.ProfileListViewModel
import app.matches.tabs.PlacePredictionAdapter
import app.places.di.PlacesSearchEventError
import app.places.di.PlacesSearchEventFound
import app.view.coroutines.viewScope
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.custom.PreCachingLayoutManager
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import location.capture.LocationCaptureHandler

/**
 * The adapter call is null-safe, so the visibility changes below still happen without an adapter.
 * An empty list hides the suggestions and shows the no-results state for whatever is typed. A
 * non-empty list shows the suggestions and hides any earlier error.
 */
fun MatchesListingFragment.updatePlaceSuggestions(binding: ListScreenBinding5, places: List<AutocompletePrediction>) {
    placePredictionAdapter?.setPredictions(places)
    if (places.isEmpty()) {
        binding.recyclerView.visibility = View.GONE
        showNoResultsMessage(binding)
    } else {
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyState.attachmentContainer.visibility = View.VISIBLE
        binding.errorState.root.visibility = View.GONE
    }
}

/**
 * Clearing focus only when the field has it avoids a spare focus-listener run. The disabled tag
 * makes later taps on the location icon do nothing until onPlaceSelected sets the enabled tag
 * again. The ripple is removed to match, and the second list scrolls back to its top.
 */
fun MatchesListingFragment.resetLocationField(binding: ListScreenBinding5) {
    if (binding.emptyState.messageInput.hasFocus()) {
        binding.emptyState.messageInput.clearFocus()
    }
    binding.emptyState.emojiIcon.tag = getString(R.string.back_to_reg_location_disabled)
    binding.emptyState.emojiIcon.setImageResource(R.drawable.ic_location_change)
    clearLocationIconBackground(binding)
    binding.secondRecyclerView.scrollToPosition(0)
}

/**
 * Shorter input neither searches nor changes visibility. For example, if minSearchChars were 3,
 * "ah" is ignored and "ahm" queries the places view model. Results arrive later through the
 * searchEvents observer set up in setupNearMeSearch.
 */
fun MatchesListingFragment.searchPlaces(binding: ListScreenBinding5, trimmedString: String) {
    if (trimmedString.length >= minSearchChars) {
        binding.recyclerView.visibility = View.VISIBLE
        placesSearchViewModel.searchRegions(trimmedString)
        binding.emptyState.replyText.text = profileData.memberInfo.nearestCity
    }
}

/**
 * The locality is compared with "nearby" ignoring case, so "Nearby" and "NEARBY" both select the
 * third hint string; any other locality is formatted into the default hint.
 */
private fun MatchesListingFragment.setLocalityHint(binding: ListScreenBinding5, loadedLocality: String) {
    if ("nearby".equals(loadedLocality, true)) {
        binding.emptyState.messageInput.setHint(
            getString(R.string.showing_matches_hint_3, loadedLocality)
        )
    } else {
        binding.emptyState.messageInput.setHint(
            getString(R.string.showing_matches_hint, loadedLocality)
        )
    }
}

/**
 * The manual branch repeats the rules of setLocalityHint, so for a given locality both values of
 * isManual give the same hint.
 */
fun MatchesListingFragment.setLocalityHintFor(binding: ListScreenBinding5, loadedLocality: String, isManual: Boolean) {
    if (isManual) {
        if ("nearby".equals(loadedLocality, true)) {
            binding.emptyState.messageInput.setHint(
                getString(R.string.showing_matches_hint_3, loadedLocality)
            )
        } else {
            binding.emptyState.messageInput.setHint(
                getString(R.string.showing_matches_hint, loadedLocality)
            )
        }
    } else {
        setLocalityHint(binding, loadedLocality)
    }
}

/**
 * The tracking event is sent after the one-second delay but before the balloon is built, so it is
 * recorded even when context is null and no balloon appears.
 */
fun MatchesListingFragment.showBlueTickFilterTooltip(binding: ListScreenBinding5, anchorToBlankView: Boolean, onBlueTickFilterToolTipDismissed: () -> Unit) {
    binding.root.viewScope.launch(Dispatchers.Main) {
        delay(1000)

        // Track: Tooltip/coach mark shown
        blueTickTracker.trackEvent(
            BlueTickEntryPoint.MatchesFilter,
            "coach_mark_shown",
            ""
        )

        // With a blank anchor the arrow is placed on the balloon at 12.5% of its width under
        // overlayView; otherwise it is centred on the anchor, the send button.
        val rules = if (anchorToBlankView) ArrowPositionRules.ALIGN_BALLOON else ArrowPositionRules.ALIGN_ANCHOR
        val arrowPosition = if (anchorToBlankView) 0.125f else 0.5f

        val balloon = context?.let { ctx ->
            BalloonUtils.getBlueTickFilterBalloon(
                baseContext = ctx,
                tracker = blueTickTracker,
                arrowAlign = rules,
                arrowPosition = arrowPosition,
                lifecycleOwner = viewLifecycleOwner
            )
        }
        // The caller's callback runs only when a balloon was built and then dismissed.
        balloon?.setOnBalloonDismissListener {
            onBlueTickFilterToolTipDismissed.invoke()
        }

        if (anchorToBlankView) {
            balloon?.showAlignBottom(binding.overlayView)
        } else {
            balloon?.showAlignBottom(binding.emptyState.sendButton)
        }
    }
}

/**
 * Nothing changes when the input is empty. For the query Surat the error description reads "Surat"
 * wrapped in double quotes, and the registered nearest city is shown in the reply text.
 */
fun MatchesListingFragment.showNoResultsMessage(binding: ListScreenBinding5) {
    val query = binding.emptyState.messageInput.text.toString()
    if (query.isNotEmpty()) {
        binding.errorState.descriptionText.text = "\"$query\""
        if (binding.errorState.root.visibility != View.VISIBLE) {
            binding.errorState.root.visibility = View.VISIBLE
        }
        binding.emptyState.replyText.text = profileData.memberInfo.nearestCity
        binding.emptyState.attachmentContainer.visibility = View.VISIBLE
    }
}

fun MatchesListingFragment.showSwitchBackLocationTooltip(binding: ListScreenBinding5) {
    // The tooltip sits under the location icon with its arrow 12% from the left and closes on any
    // touch outside it. Whether it is shown is decided by the caller.
    val balloon = Balloon.Builder(requireContext())
        .setArrowPosition(0.12f)
        .setLayout(R.layout.switch_back_to_your_location_near_me_tooltip)
        .setArrowOrientation(ArrowOrientation.TOP)
        .setCornerRadius(6f)
        .setArrowTopPadding(7)
        .setArrowDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_tooltip_arrow))
        .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.verification_popup_background))
        .setDismissWhenTouchOutside(true)
        .build()

    balloon.showAlignBottom(binding.emptyState.emojiIcon)
}

/**
 * The active style also refreshes the near-me card through the view model; the default style only
 * restores the button's colours.
 */
fun MatchesListingFragment.applyRefineButtonStyle(binding: ListScreenBinding5, isRefined: Boolean, viewModel: ProfileListViewModel) {
    if (isRefined) {
        applyActiveRefineStyle(binding, viewModel)
    } else {
        applyDefaultRefineStyle(binding)
    }
}

/**
 * Does nothing while the fragment has no activity. leftImage is updated only when the strip is
 * made visible, so hiding it leaves leftImage as it was.
 */
fun MatchesListingFragment.setRefineSearchVisibility(binding: ListScreenBinding5, isVisible: Boolean, isRefined: Boolean) {
    if (activity != null) {
        binding.footer.centerImage.isVisible = isVisible
        if (isVisible) {
            binding.footer.leftImage.isVisible = isRefined
        }
    }
}

/**
 * Removes the ripple set by setLocationIconRipple, so the icon no longer shows touch feedback.
 */
fun clearLocationIconBackground(binding: ListScreenBinding5) {
    binding.emptyState.emojiIcon.background = null
}

fun MatchesListingFragment.setLocationIconRipple(binding: ListScreenBinding5) {
    val typedValue = TypedValue()
    // Resolving the theme's borderless selectable-background attribute with references followed
    // gives the drawable resource id that is set below.
    requireContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true)

    binding.emptyState.emojiIcon.background =
        ContextCompat.getDrawable(requireContext(), typedValue.resourceId)
}

fun MatchesListingFragment.clearSuggestionsIfEmpty(binding: ListScreenBinding5, trimmedString: String) {
    // Every text change launches its own coroutine in the view's scope. After 500 ms it clears
    // only if the text captured at that change was empty and the field is still empty, so a later
    // edit stops a pending clear.
    binding.root.viewScope.launch {
        delay(500)
        // The text captured at the change and the current field text must both be empty. Trimming
        // drops spaces and control characters, so a field holding only spaces still counts as
        // empty.
        if (trimmedString.isEmpty() && binding.emptyState.messageInput.text.toString().trim { it <= ' ' }.isEmpty()) {
            // Throws if setupSuggestionsList has not created the adapter yet.
            placePredictionAdapter!!.setPredictions(ArrayList())
            binding.recyclerView.visibility = View.GONE
            binding.emptyState.attachmentContainer.visibility = View.GONE
            binding.errorState.root.visibility = View.GONE
        }
    }
}

/**
 * Clearing focus runs the focus listener from setupNearMeSearch, which resets the search strip
 * before the new location is applied.
 */
fun MatchesListingFragment.onPlaceSelected(binding: ListScreenBinding5, place: Place, selectedPlace: String, viewModel: ProfileListViewModel) {
    binding.emptyState.messageInput.clearFocus()
    binding.recyclerView.visibility = View.GONE
    // A place without coordinates triggers no refresh and no saved location; only the icon logic
    // below runs.
    if (place.location != null) {
        locationCaptureHandler.saveLocation(place.location!!.latitude.toString(), place.location!!.longitude.toString(), "manual")
        // The "false" flag marks a chosen place and carries its name, unlike the "true" flag with
        // no name that useCurrentLocation sends.
        locationNearMeData = LocationNearMeData(
            "false",
            place.location!!.latitude.toString(),
            place.location!!.longitude.toString(),
            selectedPlace
        )
        viewModel.handleAction(MatchesListingEvent.RefreshData(locationNearMeData))
    }
    // The manual icon, enabled tag and ripple appear only when the place's name differs from the
    // registered nearest city. Picking one's own city leaves the icon as it was.
    if (place.displayName != null && place.displayName != profileData.memberInfo.nearestCity) {
        binding.emptyState.emojiIcon.tag = getString(R.string.back_to_reg_location_enabled)
        binding.emptyState.emojiIcon.setImageResource(R.drawable.ic_location_manual)
        setLocationIconRipple(binding)

        // The prefs are marked right after showing, so they control whether later selections show
        // the tooltip again.
        if (nearMeTooltipPrefs.shouldShowSwitchTooltip()) {
            showSwitchBackLocationTooltip(binding)
            nearMeTooltipPrefs.markSwitchTooltipShown()
        }
    }
}

fun MatchesListingFragment.setupNearMeSearch(binding: ListScreenBinding5, profileTypeConstants: ProfileTypeConstants?, viewModel: ProfileListViewModel) {
    // The search strip is shown only for the near_me profile type and the fab only for other
    // types. A null type shows the fab and hides the strip.
    binding.emptyState.root.setVisibility(if (profileTypeConstants == ProfileTypeConstants.near_me) View.VISIBLE else View.GONE)
    binding.fab.setVisibility(if (profileTypeConstants == ProfileTypeConstants.near_me) View.GONE else View.VISIBLE)

    val searchTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        // Each edit schedules a delayed clear check and then searches. The error state is hidden
        // right away and can be shown again when results arrive.
        override fun afterTextChanged(s: Editable) {
            val trimmedString = s.toString().trim { it <= ' ' }
            clearSuggestionsIfEmpty(binding, trimmedString)
            searchPlaces(binding, trimmedString)
            binding.errorState.root.setVisibility(View.GONE)
        }
    }

    binding.emptyState.messageInput.addTextChangedListener(searchTextWatcher)

    // The observer is tied to viewLifecycleOwner, so results stop arriving once the fragment's
    // view is destroyed.
    placesSearchViewModel.searchEvents.observe(viewLifecycleOwner) {event ->
        when (event) {
            is PlacesSearchEventFound ->  updatePlaceSuggestions(binding, event.places)
            is PlacesSearchEventError -> showNoResultsMessage(binding)
            else -> Unit
        }
    }

    // Gaining focus turns the search icon into a cross and tags it so that a tap clears the field.
    // Losing focus runs clearNearMeSearch.
    binding.emptyState.messageInput.setOnFocusChangeListener { view, hasFocus ->
        searchFocusState.set(hasFocus)
        if (hasFocus) {
            binding.emptyState.micIcon.setImageResource(R.drawable.ic_cross_12dp)
            binding.emptyState.micIcon.tag = getString(R.string.cross_icon_click)
            binding.emptyState.inputLayout.setBackgroundResource(R.drawable.ic_text_input_rounded_background_red_border)
            binding.divider.visibility = View.VISIBLE
            binding.emptyState.messageInput.setHint(getString(R.string.showing_matches_hint_when_focusable))
            binding.emptyState.messageInput.setHintTextColor(resources.getColor(R.color.colorHintText))
            ZalvaraUtils.showKeyboard(binding.emptyState.messageInput)

            if (isNearMeEnabled) {
                onSearchFocused()
            }
        } else {
            clearNearMeSearch(binding, viewModel)

            if (isNearMeEnabled) {
                onSearchUnfocused()
            }
        }
    }
    // activity!! throws if the fragment is not attached. The handler is stored on the fragment,
    // where onPlaceSelected uses it, and is registered for lifecycle callbacks.
    locationCaptureHandler = LocationCaptureHandler(activity!!, locationStatusTracker, preferenceRequestFilter, locationRequestHandler, this)
    lifecycle.addObserver(locationCaptureHandler)
}

/**
 * Clearing the text fires afterTextChanged with an empty string, so clearSuggestionsIfEmpty hides
 * the suggestion list about 500 ms later. The icon's search tag makes the next tap focus the field
 * again.
 */
fun MatchesListingFragment.clearNearMeSearch(binding: ListScreenBinding5, viewModel: ProfileListViewModel) {
    binding.emptyState.micIcon.setImageResource(R.drawable.ic_search_icon)
    binding.emptyState.micIcon.tag = getString(R.string.search_icon_click)
    binding.emptyState.inputLayout.setBackgroundResource(R.drawable.ic_text_input_rounded_background)
    binding.emptyState.attachmentContainer.visibility = View.GONE
    binding.errorState.root.visibility = View.GONE
    binding.divider.visibility = View.GONE
    binding.emptyState.messageInput.text.clear()
    binding.emptyState.messageInput.setHintTextColor(resources.getColor(R.color.grey_18))
    ZalvaraUtils.hideKeyboard(binding.emptyState.messageInput)

    viewModel.refreshNearMeCard()
}

fun MatchesListingFragment.bindNearMeClickListeners(binding: ListScreenBinding5, viewModel: ProfileListViewModel) {
    binding.emptyState.sendButton.setOnClickListener {
        showLocationPicker()
    }

    binding.emptyState.emojiIcon.setOnClickListener {
        // A tap switches back only when onPlaceSelected has left the enabled tag. Otherwise the
        // tap is ignored.
        if (binding.emptyState.emojiIcon.tag.equals(getString(R.string.back_to_reg_location_enabled))) {
            binding.emptyState.messageInput.clearFocus()
            useCurrentLocation(viewModel)
            resetLocationField(binding)
        }
    }

    // Unlike the location icon, this tap always switches back to the current location, whatever
    // the icon's tag.
    binding.emptyState.attachmentContainer.setOnClickListener {
        useCurrentLocation(viewModel)
        resetLocationField(binding)
    }

    // Consumes clicks so they don't reach the views underneath
    binding.errorState.rootLayout.setOnClickListener {
    }

    // The explicit clear also runs when the field is not focused, because then clearing focus does
    // not fire the focus listener.
    binding.divider.setOnClickListener {
        binding.emptyState.messageInput.clearFocus()
        ZalvaraUtils.hideKeyboard(binding.emptyState.messageInput)
        clearNearMeSearch(binding, viewModel)
    }

    binding.emptyState.micIcon.setOnClickListener {
        // The tag set by clearNearMeSearch or by the focus listener decides between opening the
        // search and closing it.
        if (binding.emptyState.micIcon.tag == getString(R.string.search_icon_click)) {
            binding.emptyState.messageInput.requestFocus()
        } else {
            binding.emptyState.messageInput.clearFocus()
            ZalvaraUtils.hideKeyboard(binding.emptyState.messageInput)
            clearNearMeSearch(binding, viewModel)
        }
    }
}

fun MatchesListingFragment.setupSuggestionsList(binding: ListScreenBinding5) {
    binding.recyclerView.setLayoutManager(PreCachingLayoutManager(getActivity(), 600))
    // The adapter is given the fragment and also stored on it. updatePlaceSuggestions and
    // clearSuggestionsIfEmpty read it from there.
    placePredictionAdapter = PlacePredictionAdapter(this)
    binding.recyclerView.setAdapter(placePredictionAdapter)
}

fun MatchesListingFragment.useCurrentLocation(viewModel: ProfileListViewModel) {
    // With a known location, it is reported to the places view model and the listing refreshes
    // with the "true" flag and no place name. Without one, RefreshData is sent with no location.
    if (lastKnownLocation != null) {
        placesSearchViewModel.reportLocation(lastKnownLocation!!)
        locationNearMeData = LocationNearMeData(
            "true",
            lastKnownLocation?.latitude.toString(),
            lastKnownLocation?.longitude.toString(),
        )
        viewModel.handleAction(MatchesListingEvent.RefreshData(locationNearMeData))
    } else {
        viewModel.handleAction(MatchesListingEvent.RefreshData())
    }
}

/**
 * Skipped when the fragment has no activity. Removing the image tint restores the icon's own
 * colours.
 */
private fun MatchesListingFragment.applyDefaultRefineStyle(binding: ListScreenBinding5) {
    activity?.let { activity ->
        binding.emptyState.sendButton.backgroundTintList =
            ContextCompat.getColorStateList(activity, android.R.color.white)
        binding.emptyState.sendButton.supportImageTintList = null
    }
}

/**
 * Gives a blue background with a white icon. Like the default style, it is skipped when the
 * fragment has no activity, so the near-me card is then not refreshed either.
 */
private fun MatchesListingFragment.applyActiveRefineStyle(binding: ListScreenBinding5, viewModel: ProfileListViewModel) {
    activity?.let { activity ->
        binding.emptyState.sendButton.backgroundTintList =
            ContextCompat.getColorStateList(activity, R.color.blue_4)
        binding.emptyState.sendButton.supportImageTintList =
            ContextCompat.getColorStateList(activity, android.R.color.white)
        viewModel.refreshNearMeCard()
    }
}
