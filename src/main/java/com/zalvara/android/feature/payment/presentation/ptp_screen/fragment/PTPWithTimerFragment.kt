package com.zalvara.android.feature.payment.presentation.ptp_screen.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.payments.binding.PtpWithTimerBinding
import app.payments.checkout.PaymentScreenState
import app.ptp.cart.Entry
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.DateUtil
import com.zalvara.payments.screens.pp1.ui.utils.OfferCountDownTimer
import com.zalvara.payments.screens.pp1.ui.utils.OfferType
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import payments.viewmodel.PaymentsViewModel
import recycler.bind

/**
 * The plans page's PTP page: the order that an advisor placed for the member (PaymentsViewModel's PTPPage), with its
 * rows, total and the time left on it, counted as the evredor layer counts its offer (epoch seconds). It lies over the
 * plans page (ProductDetailFragment) and shares its view model. Proceed keeps the order and submits its cart (the view
 * model's onCancellationDismissed); cancel confirms the cancellation (onCancellationConfirmed). No file holds the
 * cancellation prompt or names its reasons, so cancel confirms at once with the plain reason "cancelled_by_member".
 */
class PTPWithTimerFragment : Fragment() {

    private lateinit var binding: PtpWithTimerBinding
    private var timer: OfferCountDownTimer? = null
    private val viewModel by lazy { ViewModelProvider(requireParentFragment())[PaymentsViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PtpWithTimerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.filterIsInstance<PaymentScreenState.PTPPage>().collect(::render)
            }
        }
    }

    private fun render(state: PaymentScreenState.PTPPage) = with(binding) {
        orderPlacedTextView.text = getString(R.string.ptp_order_placed, state.advisorName)
        orderSummaryRecyclerView.bind(state.ptpCartDetails.entries)
            .layoutManager(LinearLayoutManager(requireContext()))
            .map(R.layout.layout_ptp_with_timer_entry, { entry, _ -> entry is Entry }) { item ->
                findViewById<TextView>(R.id.itemDescriptionTextView).text = (item as Entry).description
                findViewById<TextView>(R.id.itemValueTextView).text = item.value
            }
        totalAmountTextView.text = state.ptpCartDetails.finalTally.description
        totalAmountValueTextView.text = state.ptpCartDetails.finalTally.value
        closeImageView.isVisible = state.showLaterButton
        closeImageView.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        callAdvisorImageView.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${state.advisorPhoneNo}")))
        }
        btnProceedToPay.setOnClickListener { viewModel.onCancellationDismissed() }
        cancelOrderTextView.setOnClickListener { viewModel.onCancellationConfirmed("cancelled_by_member", state.recordId) }
        timer?.cancel()
        timer = OfferCountDownTimer(OfferType.OfferValidTimer(DateUtil.getTimeDiffForEpochTimestamp(
            System.currentTimeMillis() / 1000, state.expiryTimestamp, "yyyyMMddHHmmss")), { setCountdown() },
            { setCountdown(it.first, it.second, it.third) })
    }

    /** Each part in two single-digit views, as the evredor layer shows its countdown. */
    private fun setCountdown(hours: String = "00", minutes: String = "00", seconds: String = "00") = with(binding) {
        hoursTimeDigit1.text = hours[0].toString()
        hoursTimeDigit2.text = hours[1].toString()
        minutesTimeDigit1.text = minutes[0].toString()
        minutesTimeDigit2.text = minutes[1].toString()
        secondsTimeDigit1.text = seconds[0].toString()
        secondsTimeDigit2.text = seconds[1].toString()
    }

    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }
}
