package com.zaltedor.astrollogers_listing.ui.listing.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding2.UserOnboardingBinding
import app.di3.AppModule
import app.evvelia.PlacesSearchViewModel
import app.evvelia.PlacesSearchViewModel.SearchEvent
import app.evvelia.PlacesSearchViewModel.UiState
import app.evvelia.TeldetraCommunicationViewModel.SideEffect
import app.location.LatLong
import app.location.PlacesData
import app.mapper.toConfigData
import app.module.config.ModuleProvider
import com.gujaratishaadi.android.R
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.user_form_detail.model.UserDetails
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import mvi.binding.PresenterLazy
import prediction.adapter.PredictionAdapter
import teldetra.events.SessionRequestListener
import user.details.UserFormBody
import java.util.TimeZone

/**
 * The member's birth-details form (fragment_user_onboarding, in no file: written from UserOnboardingBinding), which the
 * teldetra listing opens for LoadUserOnBoarding: filled from the effect's user details, the birth place searched and
 * located through PlacesSearchViewModel, and its continue submits the details through submitUserDetails. Saved details
 * hand the session request on to the flow's activity (SessionRequestListener).
 */
class UserOnBoardingFragment : Fragment() {

    lateinit var binding: UserOnboardingBinding

    private val presenter: PlacesSearchViewModel by PresenterLazy(
        { viewModelStore },
        { ((requireActivity().application as ModuleProvider).provide() as AppModule).getRegistry() },
        PlacesSearchViewModel::class
    )

    private val teldetra by lazy { Json.decodeFromString<Teldetra>(requireArguments().getString("teldetra")!!) }
    private val userDetails by lazy { requireArguments().getString("userDetails")?.let { Json.decodeFromString<UserDetails>(it) } ?: UserDetails() }
    private var place: PlacesData? = null
    private var latLong = LatLong()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UserOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        tvTeldetraName.text = teldetra.details.name
        etName.setText(userDetails.fbName)
        etDob.setText(userDetails.dateOfBirth)
        etBirthTime.setText(userDetails.birthTime)
        cbDontKnowExactBirthTime.isChecked = userDetails.t != "Y"
        etBirthPlace.setText(userDetails.place)
        tvPhoneNumber.text = "${userDetails.mobileCode} ${userDetails.mobile}"
        layoutVerifyPhoneNumber.isVisible = userDetails.mobile.isNotEmpty()
        val predictions = PredictionAdapter(requireActivity(), R.layout.item_place_prediction)
        etBirthPlace.setAdapter(predictions)
        etBirthPlace.doAfterTextChanged { if (etBirthPlace.hasFocus() && it.toString() != place?.location) presenter.searchPlaces(it.toString()) }
        etBirthPlace.setOnItemClickListener { _, _, position, _ ->
            place = predictions.getItem(position).also { etBirthPlace.setText(it.location, false) }
            presenter.loadLatLong(place!!.id)
        }
        ivBackPress.setOnClickListener { parentFragmentManager.popBackStack() }
        btnContinue.setOnClickListener {
            presenter.submitUserDetails(UserFormBody(
                etName.text.toString(), if (rbFemale.isChecked) "Female" else "Male", etDob.text.toString(),
                etBirthTime.text.toString(), etBirthPlace.text.toString(), if (cbDontKnowExactBirthTime.isChecked) "N" else "Y",
                Mode.valueOf(requireArguments().getString("mode")!!).modeKey, teldetra.details.id,
                latLong.latitude.toDoubleOrNull() ?: 0.0, latLong.longitude.toDoubleOrNull() ?: 0.0,
                latLong.timeZone.ifEmpty { TimeZone.getDefault().id }, userDetails.mobileCode, userDetails.mobile
            ))
        }
        presenter.loadTnCVisibility()
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.states.collect { state ->
                progressView.isVisible = state is UiState.LoadingState
                if (state is UiState.TnCVisibleState) tvTnc.isVisible = state.isVisible == true
                if (state is UiState.UserDetailsUpdatedState) (requireActivity() as SessionRequestListener).onSessionRequested(
                    teldetra, state.data, Mode.valueOf(requireArguments().getString("mode")!!), state.memberDisplayName,
                    state.configData.toConfigData(), state.memberDisplayPicUrl
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.events.collect { event ->
                when (event) {
                    is SearchEvent.PlacesFoundEvent -> predictions.setPredictions(event.places)
                    is SearchEvent.LatLongFoundEvent -> latLong = event.latLong
                    is SearchEvent.ErrorEvent -> {
                        progressView.isVisible = false
                        tvErrorMessage.text = event.message
                        tvErrorMessage.isVisible = true
                    }
                    else -> {}
                }
            }
        }
        Unit
    }

    companion object {
        const val TAG = "UserOnBoardingFragment"

        fun newInstance(effect: SideEffect.LoadUserOnBoarding) = UserOnBoardingFragment().apply {
            arguments = bundleOf(
                "teldetra" to Json.encodeToString(Teldetra.serializer(), effect.teldetra),
                "userDetails" to effect.userDetails?.let { Json.encodeToString(UserDetails.serializer(), it) },
                "mode" to effect.mode.name
            )
        }
    }
}
