/*
 * The page has no presenter of its own: it reads the hosting WalletAndPaymentsActivity's
 * presenter, so it must be hosted there. The pager shows the recharge and transactions tabs,
 * titled by position, and the balance text changes only when the activity's presenter emits an
 * UpdateWalletBalance state while the view is STARTED.
 */
package com.zaltedor.payment.wallet_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.payment.binding.WalletBinding
import app.wallet.pager.WalletPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.zaltedor.payment.WalletAndPaymentsActivity
import kotlinx.coroutines.launch
import wallet.WalletState

/** The wallet page: the member's balance from WalletPresenter, over the recharge and transactions tabs. */
class WalletFragment : Fragment() {

    lateinit var binding: WalletBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val presenter = (requireActivity() as WalletAndPaymentsActivity).presenter
        // Going through the activity's dispatcher lets registered back callbacks run before the
        // default back handling.
        binding.toolbar.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.walletViewPager.adapter = WalletPagerAdapter(this)
        // Position 0 is titled Recharge and every other position Transactions; attach creates the
        // tabs and keeps them in step with the pager.
        TabLayoutMediator(binding.tabLayout, binding.walletViewPager) { tab, position ->
            tab.text = if (position == 0) "Recharge" else "Transactions"
        }.attach()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Other states leave the balance text as it was.
                presenter.states.collect { state ->
                    if (state is WalletState.UpdateWalletBalance) binding.currentBalanceText.text = state.formattedWalletBalance
                }
            }
        }
    }
}
