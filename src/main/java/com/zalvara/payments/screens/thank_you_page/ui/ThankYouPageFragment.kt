/*
 * Shows the details of the order whose id arrives in the fragment's arguments. Dependencies are
 * injected in onAttach, before onCreateView first touches the view model. onCreateView wires the
 * continue button, collects the view model's state and effects for the life of the view, and then
 * asks it to call the thank-you page API. ClearData shows the progress bar, and SetData fills in
 * the summary rows and the help number.
 */
package com.zalvara.payments.screens.thank_you_page.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.OrderItemBinding
import app.order.actions.OrderDetailsAction
import app.order.actions.ThankYouPageAction
import app.order.actions.UiAction
import app.payments.binding.ThankYouBinding
import app.thankyou.ThankYouIntentFactory
import app.thankyou2.ThankYouPageViewModel
import com.gujaratishaadi.android.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import payments.component.getPaymentsComponent

/**
 * The thank-you page's content: the order's summary rows and help number as ThankYouPageViewModel
 * builds them from the thank-you page API, and the continue button that goes home.
 */
class ThankYouPageFragment : Fragment() {

    /**
     * Set in onAttach; it must be in place before the view model is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Builds the intent the continue button starts, also set in onAttach.
     */
    @Inject
    lateinit var thankYouIntentFactory: ThankYouIntentFactory

    /**
     * Created lazily on first access, which comes in onCreateView after injection has run.
     */
    private val viewModel by viewModels<ThankYouPageViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, since the factory and intent factory are read once the
        // view is created.
        context.getPaymentsComponent().injectThankYouPageFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ThankYouBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_thank_you_page, container, false)
        binding.continueButton.setOnClickListener {
            // The click is reported to the view model before navigating away.
            viewModel.onAction(ThankYouPageAction.ContinueOrCloseButtonClicked(CONTINUE_CLICKED))
            // The blue-tick flag from the arguments chooses which home intent is built.
            startActivity(thankYouIntentFactory.run { requireContext().forThankYouPage(requireArguments().getBoolean(PITCH_BLUE_TICK)) })
            // Finishing the activity keeps back from returning to the thank-you page.
            requireActivity().finish()
        }
        // Collection is tied to the view's lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // State is collected in a child coroutine because collect never returns, which leaves
            // the parent free to collect effects.
            launch { viewModel.state.collect { show(binding, it) } }
            viewModel.getEffects().collect {
                // Only ShowToast effects are handled; other effects are ignored.
                if (it is UiAction.ShowToast) Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        }
        // The API call repeats whenever the view is recreated, for example after a configuration
        // change. A blank id is sent if the argument is missing.
        viewModel.onAction(ThankYouPageAction.CallThankYouPageApi(requireArguments().getString(ORDER_ID).orEmpty()))
        return binding.root
    }

    private fun show(binding: ThankYouBinding, state: OrderDetailsAction) {
        // Any state other than ClearData or SetData hides both the progress bar and the card.
        binding.progressBar.isVisible = state is OrderDetailsAction.ClearData
        binding.orderDetailsCardView.isVisible = state is OrderDetailsAction.SetData
        if (state is OrderDetailsAction.SetData) {
            // Old rows are removed first, so a repeated SetData replaces the list instead of
            // appending to it.
            binding.orderItemListLayout.removeAllViews()
            for (item in state.orderItemsList) {
                val row = OrderItemBinding.inflate(layoutInflater)
                row.labelText.text = item.name
                row.valueText.text = item.value
                binding.orderItemListLayout.addView(row.root)
            }
            binding.salesPhoneNumberText.text = state.crmContactNumber
        }
    }

    companion object {
        /**
         * Argument keys read back by onCreateView; they must match newInstance.
         */
        private const val ORDER_ID = "order_id"
        private const val PITCH_BLUE_TICK = "pitch_blue_tick"
        // No file names the thank-you page's event: the plain name of the click.
        private const val CONTINUE_CLICKED = "continue_clicked"

        /**
         * The order id and blue-tick flag travel in the arguments, so they survive the fragment
         * being recreated.
         */
        fun newInstance(orderId: String, pitchBlueTick: Boolean) = ThankYouPageFragment().apply {
            arguments = bundleOf(ORDER_ID to orderId, PITCH_BLUE_TICK to pitchBlueTick)
        }
    }
}
