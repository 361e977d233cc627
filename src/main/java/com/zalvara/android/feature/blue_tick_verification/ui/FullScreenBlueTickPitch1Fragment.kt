package com.zalvara.android.feature.blue_tick_verification.ui

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bluetick2.OnboardingStateStore
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickFlowViewModel
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel.UIState
import javax.inject.Provider
import kotlinx.coroutines.launch
import payment.launch.PaymentLauncher

/**
 * The flow's pitch page (in no file; written from its members-injector, FullScreenBlueTickPitch1FragmentInjector): the
 * blue tick add-on, its prices and benefits from the flow's state; its button asks the flow's view model for the next
 * step (the CTA of the add-on's product mode), the close button ends the flow.
 */
class FullScreenBlueTickPitch1Fragment : Fragment() {

    @JvmField var onboardingStateStore: OnboardingStateStore? = null
    @JvmField var experimentBucketProvider: Provider<ExperimentBucket>? = null
    @JvmField var paymentLauncher: PaymentLauncher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectorHolder.injector.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_full_screen_blue_tick_pitch1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The flow screen's view model, made there for its entry point.
        val viewModel = ViewModelProvider(requireActivity())[BlueTickFlowViewModel::class.java]
        view.findViewById<View>(R.id.pitch_close).setOnClickListener {
            viewModel.add(IBlueTickViewModel.Request.Close(IBlueTickViewModel.ExitReason.CLOSED))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                when (state) {
                    is UIState.LoadFullDetailsScreen -> bind(view, viewModel, state.displayName, state.strikeThroughPrice,
                        state.discountPrice, state.benefits, state.orderSummary)
                    is UIState.LoadFirstPropositionLayer -> bind(view, viewModel, state.displayName, state.strikeThroughPrice,
                        state.discountPrice, state.benefits, state.orderSummary)
                    else -> {}
                }
            }
        }
    }

    private fun bind(
        view: View, viewModel: BlueTickFlowViewModel, displayName: String, strikeThroughPrice: String?, discountPrice: String?,
        benefits: List<String>, orderSummary: UIState.BlueTickOrderSummary,
    ) {
        view.findViewById<TextView>(R.id.pitch_title).text = getString(R.string.blue_tick_pitch_title, displayName)
        // The view model's first label is the price paid ("Free" at 0), its second the price before the offer (the
        // add-on's striked amount), shown struck through beside it.
        view.findViewById<TextView>(R.id.pitch_price).text = strikeThroughPrice
        view.findViewById<TextView>(R.id.pitch_discount_price).apply {
            text = discountPrice
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            visibility = if (discountPrice != null) View.VISIBLE else View.GONE
        }
        view.findViewById<TextView>(R.id.pitch_benefits).text = benefits.joinToString("\n")
        view.findViewById<View>(R.id.pitch_cta).setOnClickListener {
            viewModel.add(IBlueTickViewModel.Request.CtaClicked(orderSummary.addon))
        }
    }
}
