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

/**
 * The premium tab's page: asks DrameVioViewModel for the member's premium page and lists its items.
 */
class DrameVioContainerFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<DrameVioViewModel> { viewModelFactory }
    private val adapter = DrameVioAdapter()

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
                else -> {}
            }
        }
        viewModel.loadPaymentReferral(
            PaymentReferralModel("", "", "", PaymentConstant.APP_PAYMENT_ONE_TOUCH_NAV_BUTTON),
            requiresUpdate = false
        )
    }
}
