/*
 * Two grids share one presenter, held per fragment by PresenterLazy through the fragment's
 * viewModelStore and the activity's factories. States drive the shimmer, the error view and both
 * lists; one-off effects drive the progress bar, error toasts and the move to the payment page.
 * The flag in OnAddonSelected is false for taps in the packs grid and true for the limited-offer
 * grid.
 */
package com.zaltedor.payment.wallet_page.adapter.tab.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import addon.ui.AddonAdapter
import addons.AddonsAction
import addons.AddonsEffect
import addons.AddonsUiState
import addons.UpiTransferPresenter
import app.payment.binding.RechargeFragmentBinding
import com.zaltedor.payment.WalletAndPaymentsActivity
import com.zaltedor.payment.payment_page.ui.PaymentsFragment
import kotlinx.coroutines.launch
import mvi.binding.PresenterLazy

/** The wallet's recharge tab: the recharge packs (and limited offers) UpiTransferPresenter loads, each one a tap to buy (its cart's payment page). */
class RechargeFragment : Fragment() {

    lateinit var binding: RechargeFragmentBinding

    val presenter: UpiTransferPresenter by PresenterLazy(
        { viewModelStore }, { (requireActivity() as WalletAndPaymentsActivity).component.factories() }, UpiTransferPresenter::class
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RechargeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The boolean tells the presenter whether the tap came from the limited-offer grid.
        val packs = AddonAdapter { presenter.handleAction(AddonsAction.OnAddonSelected(false, it)) }
        val offers = AddonAdapter { presenter.handleAction(AddonsAction.OnAddonSelected(true, it)) }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = packs
        binding.limitedOffer.limitedOfferRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.limitedOffer.limitedOfferRecyclerView.adapter = offers
        // Retry asks for the addons again; the outcome arrives as a state.
        binding.apiErrorLayout.tryAgainButton.setOnClickListener { presenter.handleAction(AddonsAction.RefreshAddons) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // States are collected in a child coroutine because collect suspends until
                // cancelled; without it the effects collection below would never start.
                launch {
                    presenter.states.collect { state ->
                        binding.shimmerLayout.root.isVisible = state is AddonsUiState.AddonsLoading
                        binding.apiErrorLayout.root.isVisible = state is AddonsUiState.ApiError
                        if (state is AddonsUiState.UpdateAddons) {
                            // Each grid shows its map's values in the map's iteration order.
                            packs.submitList(state.list.addonProducts.values.toList())
                            offers.submitList(state.list.limitedOfferAddons.values.toList())
                            // The offer block is hidden when there are no limited-offer addons.
                            binding.limitedOffer.root.isVisible = state.list.limitedOfferAddons.isNotEmpty()
                        }
                    }
                }
                presenter.events.collect { effect ->
                    binding.progressBar.isVisible = effect is AddonsEffect.SubmitCartLoading
                    if (effect is AddonsEffect.Error) Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
                    if (effect is AddonsEffect.NavigateToPaymentPage) openPaymentPage()
                }
            }
        }
    }

    /** The submitted cart's payment page takes the wallet's place; back returns to the wallet. */
    private fun openPaymentPage() {
        // Replaces the activity's current fragment in its container and records the change on the
        // back stack, so back brings the wallet back.
        val wallet = requireActivity() as WalletAndPaymentsActivity
        wallet.supportFragmentManager.beginTransaction()
            .replace(wallet.binding.fragmentContainer.id, PaymentsFragment())
            .addToBackStack(null)
            .commit()
    }

    companion object {
        fun newInstance() = RechargeFragment()
    }
}
