/*
 * Shows an order's thank-you details. Both fields are injected on attach. onCreateView wires the
 * done button, observes the view model's state, and then asks the view model to fetch details for
 * the order id kept in the arguments. Each Success replaces the detail rows and sets the footer's
 * help number.
 */
package com.zalvara.android.feature.payment.thank_you

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.databinding.OrderItemBinding
import app.databinding.ThankYouBinding
import app.thankyou.ThankYouIntentFactory
import payments.component.getPaymentsComponent

/**
 * The improved thank-you page's content (ImprovedThankYouActivity, under its congratulations header): the order's rows and
 * the help number as ThankYouViewModel builds them from the thank-you page API, and the done button that goes home.
 */
class ImprovedThankYouFragment : Fragment() {

    lateinit var viewModel: ThankYouViewModel

    lateinit var thankYouIntentFactory: ThankYouIntentFactory

    /**
     * Injection fills both lateinit fields here, before onCreateView reads them; without it, the
     * first access throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getPaymentsComponent().injectImprovedThankYouFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ThankYouBinding.inflate(inflater, container, false)
        binding.doneButton.setOnClickListener {
            // Opens the page that forThankYouPage(false) builds, then finishes this activity so
            // back does not return here.
            startActivity(thankYouIntentFactory.run { requireContext().forThankYouPage(false) })
            requireActivity().finish()
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.loadingBar.isVisible = state is ThankYouState.Loading
            if (state is ThankYouState.Success) {
                // The rows are cleared first, so a repeated Success replaces them instead of
                // appending to them.
                binding.detailsLayout.removeAllViews()
                for (item in state.orderDetailsList.orderCustomDetails) {
                    val row = OrderItemBinding.inflate(layoutInflater)
                    row.labelText.text = item.label
                    row.valueText.text = item.value
                    binding.detailsLayout.addView(row.root)
                }
                binding.footerText.text = state.footerData.helpNumber
            }
        }
        // This runs on every view creation, and a missing argument sends an empty id.
        viewModel.fetchThankYouDetails(requireArguments().getString(ORDER_ID).orEmpty())
        return binding.root
    }

    companion object {
        private const val ORDER_ID = "order_id"

        fun newInstance(orderId: String) = ImprovedThankYouFragment().apply { arguments = bundleOf(ORDER_ID to orderId) }
    }
}
