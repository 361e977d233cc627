package com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DrameVioBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.DrameVioAdapter
import com.zalvara.android.utils.constants.PaymentConstant
import di.InjectionComponentProvider
import events.DrameVioEvent
import events.DrameVioViewModel
import javax.inject.Inject
import payment.launch.PaymentLauncher

/**
 * The premium tab's page: asks DrameVioViewModel for the member's premium page and lists its items; a member it
 * sends to the payment screen (a free or lapsing Silver member, the consumption flow, or a member with a PTP order, whose
 * page the plans page lays over itself) gets the plans page here.
 */
class DrameVioContainerFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<DrameVioViewModel> { viewModelFactory }
    lateinit var paymentLauncher: PaymentLauncher

    private val referral = PaymentReferralModel("", "", "", PaymentConstant.APP_PAYMENT_ONE_TOUCH_NAV_BUTTON)
    // Renew opens the plans page for the tab's referral; an add-on's box adds it to the view model's add-ons or removes it.
    private val adapter = DrameVioAdapter(
        onRenew = { showPlans(PaymentConstant.APP_PAYMENT_REFERRAL_ONE_TOUCH_NAV) },
        onAddonChecked = { addon, checked -> if (checked) viewModel.addAddon(addon) else viewModel.removeAddon(addon) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: DrameVioBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_premium_bottom_nav, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { event ->
            when (event) {
                is DrameVioEvent.LoadComplete -> adapter.items = viewModel.buildDisplayableItems(event.drameVioData)
                is DrameVioEvent.UpdateState ->
                    adapter.items = viewModel.refreshDisplayableItems(event.drameVioData, adapter.items)
                is DrameVioEvent.LoadPaymentScreen -> showPlans(event.referral)
                is DrameVioEvent.LoadConsumptionPaymentPage -> showPlans(event.referral)
                is DrameVioEvent.LoadPTP -> showPlans(event.referral)
                else -> {}
            }
        }
        viewModel.loadPaymentReferral(referral, requiresUpdate = false)
    }

    /** The payment launcher's plans page for the tab's referral, once. */
    private fun showPlans(paymentSource: String) {
        if (childFragmentManager.findFragmentById(R.id.premium_payment_container) != null) return
        val page = with(paymentLauncher) { requireContext().getFragment(paymentSource, referral) }
        childFragmentManager.beginTransaction().add(R.id.premium_payment_container, page).commit()
    }
}
