package com.zaltedor.astrollogers_listing.ui.listing.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.TeldetraListingBinding
import app.evvelia.TeldetraListingViewModel
import com.zaltedor.astrollogers_listing.ui.activity.TeldetraFlowActivity
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.data.pagination.ListingTypeConstant
import kotlinx.coroutines.launch
import offers.TeldetraAdapter
import teldetra.events.PositionListener
import teldetra.events.TeldetraListener

/**
 * The teldetra listing page, shown in TeldetraFlowActivity's container: the wallet header and the teldetra rows of the
 * activity's TeldetraListingViewModel, loaded through its handleEntryPoint with the flow's source as the entry point.
 */
class TeldetraListingFragment : Fragment(), TeldetraListener, PositionListener {

    lateinit var binding: TeldetraListingBinding

    private val presenter: TeldetraListingViewModel get() = (requireActivity() as TeldetraFlowActivity).presenter

    private var pageSize = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TeldetraListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = TeldetraAdapter(this).apply { addTeldetraDelegate(this@TeldetraListingFragment, presenter) }
        binding.rvAstrologers.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAstrologers.adapter = adapter
        presenter.onAction(TeldetraListingViewModel.Action2.FetchInitialData(ListingTypeConstant.TELDETRA_LISTING))
        presenter.handleEntryPoint(requireActivity().intent.getStringExtra("source").orEmpty())
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.states.collect { state ->
                binding.toolbar.walletBalanceText.text = state.formattedWalletBalance
                binding.toolbar.blueDotIcon.isVisible = state.showUnreadMessageCount > 0
                pageSize = state.configData.limitPerPage.limit
                adapter.items = state.list
            }
        }
    }

    /** A bound row asks for the next page when the listing can load more. */
    override fun onPositionChanged(position: Int) {
        presenter.onPageVisible(position, ListingTypeConstant.TELDETRA_LISTING, pageSize)
    }

    // The row's chat and call requests go to the session request sheets, which are in no file: a tap starts nothing yet.
    override fun onTeldetraSelected(teldetra: Teldetra, configData: ConfigData) {}

    override fun onTeldetraSelectedAlt(teldetra: Teldetra, configData: ConfigData) {}

    override fun onTeldetraDismissed(teldetra: Teldetra, configData: ConfigData) {}
}
