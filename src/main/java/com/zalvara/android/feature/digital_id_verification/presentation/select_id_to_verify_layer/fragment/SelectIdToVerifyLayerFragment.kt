/*
 * Runs the bottom sheet on which a member picks one of four ID options, with the layer type and
 * event reference stored in its arguments. Radio selections, the close icon, system back and the
 * first open each go to IdVerifyViewModel as a LayerAction tagged with the source. The view model
 * answers with events that hand the option to the callback, start EvtaLixActivity (through the
 * result launcher when one was given) or just dismiss the sheet. The callback and the launcher are
 * plain fields set by showWithLauncher, not arguments, so an instance rebuilt by the fragment
 * manager has both as null.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.SelectIdToVerifyBinding
import app.di.providers.DismissEvent
import app.di.providers.IdVerifyViewModel
import app.di.providers.LayerAction
import app.di.providers.OpenEvtaLixPage
import app.di.providers.TriggerOptionSelectionCallback
import app.di5.InjectorHolder
import app.idverify.navigation.IdOptionListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.activity.EvtaLixActivity
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.SelectToVerifyLayerType
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject
import javax.inject.Provider

/**
 * The layer on which a member picks the ID to verify with (SelectIdToVerifyLauncher opens it): its
 * binding shows the four IDs, and IdVerifyViewModel tracks each step and says what follows. On the
 * retry layer the choice goes back to the caller's IdOptionListener.
 */
class SelectIdToVerifyLayerFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var experimentBucket: Provider<ExperimentBucket>

    @Inject
    lateinit var secondExperimentBucket: Provider<ExperimentBucket>

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read only when viewModel is first accessed, which comes after the injection
     * in onCreate.
     */
    private val viewModel by viewModels<IdVerifyViewModel> { viewModelFactory }
    /**
     * These two fields live only in this instance. After recreation, a
     * TriggerOptionSelectionCallback reaches no listener, and OpenEvtaLixPage falls back to
     * startActivity.
     */
    private var callback: IdOptionListener? = null
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    lateinit var binding: SelectIdToVerifyBinding

    /**
     * The layer type is re-parsed from the arguments on each read. It throws if LAYER_TYPE is
     * absent or is not a SelectToVerifyLayerType name, and showWithLauncher always sets it.
     */
    private val layerType: SelectToVerifyLayerType
        get() = SelectToVerifyLayerType.valueOf(requireArguments().getString(LAYER_TYPE)!!)
    private val source: String
        get() = requireArguments().getString(EVENT_REFERENCE).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SelectIdToVerifyBinding.inflate(inflater, container, false)
        // The map is keyed by the button views themselves, so the checked-change listener can turn
        // a checked view back into its option.
        val options = mapOf(
            binding.mHeader.rbAadhar to IdOption.AADHAAR,
            binding.mHeader.rbPan to IdOption.PAN,
            binding.mHeader.rbDl to IdOption.DL,
            binding.mHeader.rbVoter to IdOption.VOTER,
        )
        // The labels come from each option's displayName, replacing whatever text the layout gives
        // the buttons.
        options.forEach { (button, option) -> button.text = option.displayName }
        binding.mHeader.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            options[group.findViewById(checkedId)]?.let {
                // The layer type travels with the selection so the view model can choose between
                // the callback event and the page-opening event.
                viewModel.handleAction(LayerAction.OptionSelected(layerType, source, it))
            }
        }
        binding.mIcon.setOnClickListener { viewModel.handleAction(LayerAction.CloseCTA(source)) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) {
            binding.setVerificationId(it)
            // This applies the new state to the views at once instead of on the next frame.
            binding.executePendingBindings()
        }
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is TriggerOptionSelectionCallback -> {
                    // With no callback, the chosen option is dropped, but the sheet still closes.
                    callback?.onOptionSelected(event.option)
                    dismissAllowingStateLoss()
                }
                is OpenEvtaLixPage -> {
                    val intent = EvtaLixActivity.buildIntent(requireContext(), event.option, source)
                    // launch returns Unit, which is non-null, so startActivity runs only when
                    // activityResultLauncher is null.
                    activityResultLauncher?.launch(intent) ?: startActivity(intent)
                    dismissAllowingStateLoss()
                }
                DismissEvent -> dismissAllowingStateLoss()
                else -> {}
            }
        }
        // Open is tracked only on the first creation, so a configuration change does not report
        // the layer opening a second time.
        if (savedInstanceState == null) {
            viewModel.handleAction(LayerAction.Open(layerType, source))
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // onCancel fires for back presses and outside taps, not for the dismissAllowingStateLoss
        // calls above, so SystemBack is sent only when the member leaves the layer without a CTA.
        viewModel.handleAction(LayerAction.SystemBack(source))
    }

    companion object {
        private const val LAYER_TYPE = "layer_type"
        private const val EVENT_REFERENCE = "event_reference"
        private const val TAG = "SelectIdToVerifyLayerFragment"

        fun show(fragmentManager: FragmentManager, layerType: SelectToVerifyLayerType, eventReference: String,
                 callback: IdOptionListener?) =
            showWithLauncher(fragmentManager, layerType, eventReference, null, callback)

        fun showWithLauncher(fragmentManager: FragmentManager, layerType: SelectToVerifyLayerType, eventReference: String,
                             activityResultLauncher: ActivityResultLauncher<Intent>?, callback: IdOptionListener?) {
            // The arguments are restored on recreation, but the two fields assigned below are not.
            SelectIdToVerifyLayerFragment().apply {
                arguments = Bundle().apply {
                    putString(LAYER_TYPE, layerType.name)
                    putString(EVENT_REFERENCE, eventReference)
                }
                this.callback = callback
                this.activityResultLauncher = activityResultLauncher
            }.show(fragmentManager, TAG)
        }

        /**
         * This passes the same values to showWithLauncher as showForResultOrRetry does. Both
         * differ from show only in requiring a non-null launcher.
         */
        fun showForResult(fragmentManager: FragmentManager, layerType: SelectToVerifyLayerType, eventReference: String,
                          activityResultLauncher: ActivityResultLauncher<Intent>, callback: IdOptionListener?) =
            showWithLauncher(fragmentManager, layerType, eventReference, activityResultLauncher, callback)

        fun showForResultOrRetry(fragmentManager: FragmentManager, layerType: SelectToVerifyLayerType, eventReference: String,
                                 activityResultLauncher: ActivityResultLauncher<Intent>, callback: IdOptionListener?) =
            showWithLauncher(fragmentManager, layerType, eventReference, activityResultLauncher, callback)
    }
}
