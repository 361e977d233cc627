/*
 * Shows the success page after an ID is verified, with the ID option and the source arriving as
 * fragment arguments. Both are parsed and sent to the view model as an Initialize action, and the
 * state it publishes is bound into the animation layout. When the animation's end callback fires,
 * a Closed action goes out and the host activity finishes. Injection in onCreate must run before
 * viewModel is first read, because the delegate reads the factory only on that first access.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.LottieAnimationBinding
import app.di5.InjectorHolder
import app.dradevex.factory.IdVerificationAction
import app.dradevex.factory.IdVerificationViewModel
import app.inject.idverification.initiateAnimation
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.digital_id_verification.IdOption

/**
 * The page shown once an ID is verified (written from IdVerificationSuccessFragmentMembersInjector and its binding
 * LottieAnimationBinding): the member's picture with the success header and message that IdVerificationViewModel gives;
 * when its animation ends the page is closed.
 */
class IdVerificationSuccessFragment : Fragment() {

    lateinit var support: ViewModelProvider.Factory

    /**
     * Reading viewModel before onCreate's injection would throw, because the lateinit `support` is
     * still unset then.
     */
    private val viewModel by viewModels<IdVerificationViewModel> { support }
    private lateinit var binding: LottieAnimationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_id_verification_success, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { binding.setAnimationData(it) }
        // This runs on every view creation, including after recreation, unlike the other layers'
        // first-open actions. A missing ID_TYPE fails the `!!` check, and a name outside IdOption
        // makes valueOf throw. A missing SOURCE becomes an empty string.
        viewModel.handleAction(IdVerificationAction.Initialize(IdOption.valueOf(requireArguments().getString(ID_TYPE)!!),
            requireArguments().getString(SOURCE).orEmpty()))
        // The Closed action is sent before the activity finishes, so the view model still sees it
        // while this fragment's view exists.
        binding.initiateAnimation {
            viewModel.handleAction(IdVerificationAction.Closed)
            requireActivity().finish()
        }
    }

    companion object {
        private const val ID_TYPE = "id_type"
        private const val SOURCE = "source"

        /**
         * The option is stored by its enum name so that valueOf can rebuild it from arguments that
         * survive recreation.
         */
        fun newInstance(idType: IdOption, source: String) = IdVerificationSuccessFragment().apply {
            arguments = Bundle().apply {
                putString(ID_TYPE, idType.name)
                putString(SOURCE, source)
            }
        }
    }
}
