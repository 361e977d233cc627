/*
 * Runs the ID verification page of the blue tick flow. IdVerificationViewModelImpl, made per
 * fragment from the injected provider, turns proof taps and the Verify button into actions and
 * streams back a ViewState that rebinds the three proof buttons, the name and number fields, the
 * button and the error line. The flow's BlueTickFlowViewModel is fetched from the activity: it
 * supplies the entry point sent with each Verify and is told VerificationCompleted once a verify
 * call succeeds.
 */
package com.zalvara.android.feature.blue_tick_verification.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickFlowViewModel
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel
import com.zalvara.kmm.growth.blue_tick_verification.id_verification.IIdVerificationViewModel.Action
import com.zalvara.kmm.growth.blue_tick_verification.id_verification.IIdVerificationViewModel.OnVerificationResponse
import com.zalvara.kmm.growth.blue_tick_verification.id_verification.IIdVerificationViewModel.ViewState
import com.zalvara.kmm.growth.blue_tick_verification.id_verification.IdVerificationViewModelImpl
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails.VerificationProofType
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * The blue tick flow's ID verification page (in no file; written from its members-injector, BlueTickVerifyIDFragmentInjector):
 * the ID proofs of IdVerificationViewModelImpl, the name and number fields that a chosen proof opens, and its Verify button;
 * a verified ID tells the flow's view model that the verification is complete.
 */
class BlueTickVerifyIDFragment : Fragment() {

    @JvmField var experimentBucketProvider: Provider<ExperimentBucket>? = null
    @JvmField var preferenceHelper: IPreferenceHelper? = null
    /**
     * Set by the injector in onCreate; the factory below dereferences it with !!, so injection
     * must run first.
     */
    @JvmField var idVerificationProvider: Provider<IdVerificationViewModelImpl>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectorHolder.injector.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_blue_tick_verify_id, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the provider is called only when no kept instance exists.
        val viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = idVerificationProvider!!.get() as T
        })[IdVerificationViewModelImpl::class.java]
        // No factory is passed: the activity has already made this instance for its entry point,
        // and this returns it.
        val flowViewModel = ViewModelProvider(requireActivity())[BlueTickFlowViewModel::class.java]
        viewModel.onVerificationResponse = OnVerificationResponse {
            // Only SUCCESS moves the flow on; any other response changes nothing here.
            if (it == OnVerificationResponse.VerificationResponse.SUCCESS) flowViewModel.add(IBlueTickViewModel.Request.VerificationCompleted)
        }
        val proofs = mapOf(R.id.verify_id_pan_card to VerificationProofType.PAN_CARD,
            R.id.verify_id_driving_license to VerificationProofType.DRIVING_LICENSE, R.id.verify_id_voter_id to VerificationProofType.VoterID)
        // Lives with this view: after recreation it is null again, and Verify sends nothing until
        // a proof is tapped.
        var selected: VerificationProofType? = null
        // Tapping the driving license row, for example, sets selected to DRIVING_LICENSE and sends
        // ProofSelected(DRIVING_LICENSE).
        proofs.forEach { (id, type) -> view.findViewById<View>(id).setOnClickListener { selected = type; viewModel.add(Action.ProofSelected(type)) } }
        val name = view.findViewById<EditText>(R.id.verify_id_name)
        val number = view.findViewById<EditText>(R.id.verify_id_number)
        view.findViewById<View>(R.id.verify_id_button).setOnClickListener {
            // With name "A" and number "123" typed after that tap, this sends Verify("A", "123",
            // DRIVING_LICENSE, the entry point in the flow's current state).
            selected?.let { viewModel.add(Action.Verify(name.text.toString(), number.text.toString(), it, flowViewModel.state.value.entryPoint)) }
        }
        // Collection stops when the view is destroyed, so it never touches views of a dead layout.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                if (state !is ViewState.ScreenContent) return@collect
                bind(view.findViewById(R.id.verify_id_pan_card), state.panCardWidget)
                bind(view.findViewById(R.id.verify_id_driving_license), state.drivingLicenseWidget)
                bind(view.findViewById(R.id.verify_id_voter_id), state.voterIdWidget)
                bind(name, state.nameTextField)
                bind(number, state.idTextField)
                view.findViewById<Button>(R.id.verify_id_button).apply {
                    visibility = if (state.verifyButtonWidget.isVisible) View.VISIBLE else View.GONE
                    isEnabled = state.verifyButtonWidget.isEnabled
                    text = state.verifyButtonWidget.value
                }
                view.findViewById<TextView>(R.id.verify_id_error).apply {
                    visibility = if (state.errorMessageState.isVisible) View.VISIBLE else View.GONE
                    text = state.errorMessageState.value
                }
            }
        }
    }

    private fun bind(button: RadioButton, widget: BooleanWidgetData) {
        button.text = widget.label
        // The check mark follows the view model's value, not the tap alone.
        button.isChecked = widget.value
        button.visibility = if (widget.isVisible) View.VISIBLE else View.GONE
    }

    private fun bind(field: EditText, widget: TextInputWidgetData) {
        field.visibility = if (widget.isVisible) View.VISIBLE else View.GONE
        // The text is not set, so what the member typed stays; a null validationError clears the
        // field's error.
        field.hint = widget.hint
        field.error = widget.validationError
    }
}
