package com.zalvara.payments.screens.consumption_screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.payment.consumption.setTexts
import app.payments.binding.ConsumptionPageBinding
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import javax.inject.Inject
import payments.component.getPaymentsComponent

/**
 * The consumption payment page: asks a free member to upgrade, a lapsed one to renew; its close icon
 * ends the payment screen.
 */
class ConsumptionFlowFragment : Fragment() {

    @Inject
    lateinit var consumptionPaymentFlowUseCase: ConsumptionPaymentFlowUseCase

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getPaymentsComponent().injectConsumptionFlow(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ConsumptionPageBinding.inflate(inflater, container, false).apply {
            setTexts(consumptionPaymentFlowUseCase.getPageType())
        }.root
}
