/*
 * The presenter is held per fragment by PresenterLazy through the fragment's viewModelStore and
 * the activity's factories. The adapter reports each selected position to the presenter as
 * TransactionsListPositionUpdated. Swipe-to-refresh and the error view's retry both send
 * RefreshTransactionList, and states drive the shimmer, error, empty view and the rows while the
 * view is STARTED.
 */
package com.zaltedor.payment.wallet_page.adapter.tab.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.payment.binding.TransactionsFragmentBinding
import app.transactions.TransactionListAction
import app.transactions.TransactionsPresenter
import app.transactions.TransactionsState
import com.zaltedor.payment.WalletAndPaymentsActivity
import kotlinx.coroutines.launch
import mvi.binding.PresenterLazy
import orderpayment.PositionListener
import ui.list.FeedAdapter

/**
 * The wallet's transactions tab, loaded by TransactionsPresenter: loading, error, no transactions yet, or the member's
 * transactions in FeedAdapter's rows, whose bound positions page the listing on.
 */
class TransactionsFragment : Fragment() {

    lateinit var binding: TransactionsFragmentBinding

    val presenter: TransactionsPresenter by PresenterLazy(
        { viewModelStore }, { (requireActivity() as WalletAndPaymentsActivity).component.factories() }, TransactionsPresenter::class
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TransactionsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each selected position goes to the presenter as TransactionsListPositionUpdated.
        val adapter = FeedAdapter(object : PositionListener {
            override fun onPositionSelected(position: Int) =
                presenter.onAction(TransactionListAction.TransactionsListPositionUpdated(position))
        })
        binding.transactionsRecycler.adapter = adapter
        // Pull-to-refresh and retry send the same action, so both reload the list the same way.
        binding.swipeRefresh.setOnRefreshListener { presenter.onAction(TransactionListAction.RefreshTransactionList) }
        binding.apiErrorLayout.tryAgainButton.setOnClickListener { presenter.onAction(TransactionListAction.RefreshTransactionList) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.states.collect { state ->
                    binding.swipeRefresh.isRefreshing = false
                    binding.transactionListShimmer.root.isVisible = state is TransactionsState.TransactionsLoading
                    binding.apiErrorLayout.root.isVisible = state is TransactionsState.ApiError
                    // The empty view shows only for a loaded list with no transactions, never
                    // while loading or on error.
                    binding.noTransactionState.root.isVisible = state is TransactionsState.UpdateTransactions && state.list.isEmpty()
                    // Rows are replaced only by a loaded list, so the previous rows stay through
                    // loading and error states.
                    if (state is TransactionsState.UpdateTransactions) adapter.items = state.list
                }
            }
        }
    }

    companion object {
        fun newInstance() = TransactionsFragment()
    }
}
