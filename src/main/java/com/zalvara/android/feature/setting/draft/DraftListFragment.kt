/*
 * Hosts the draft settings list. It injects its dependencies, shares an activity-scoped
 * DraftSettingsViewModel, and feeds each DraftSettingsData state into a DraftListAdapter. The
 * adapter's row actions call four private methods here. These either open the edit screen, pass
 * the auto-send flag or a selected default draft to the view model, or start the payment flow.
 * Those methods use lateinit fields set in onCreateView, so they work only after the view has been
 * created.
 */
package com.zalvara.android.feature.setting.draft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DraftListBinding
import app.di5.InjectorHolder
import app.draft2.showDraftSelectionDialog
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.utils.PaymentUtils
import javax.inject.Inject
import payment.launch.PaymentLauncher

class DraftListFragment : BaseFragment() {

    private var binding: DraftListBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    private lateinit var draftViewModel: DraftSettingsViewModel

    /**
     * The adapter is created once per fragment instance and reattached in each onCreateView; its
     * callbacks are method references bound to this fragment.
     */
    private val draftListAdapter = DraftListAdapter(
        this::gotoEditDraft,
        this::toggleAutoSend,
        this::changeDraft,
        this::upgradeNow
    )

    private fun changeDraft(list: List<DraftItem>, onSelect: (String) -> Unit) {
        // A selection updates the row label through onSelect and saves the item as the default
        // draft; the third callback does nothing.
        requireActivity().showDraftSelectionDialog(list, { _, selected ->
            onSelect(selected.content)
            draftViewModel.setDefaultDraft(selected)
        }, {})
    }

    private fun gotoEditDraft(draftItem: DraftViewType) {
        val item = draftItem.toDraftItem()
        // Replaces the shared fragment container and adds the transaction to the back stack, so
        // Back returns to this list; only the draft type goes to EditDraftFragment.
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .setCustomAnimations(
                R.anim.slide_in_right_default,
                R.anim.slide_out_left_default,
                R.anim.slide_in_left_default,
                R.anim.slide_out_right_default
            )
            .replace(R.id.fragment_container, EditDraftFragment.newInstance(item.type))
            .commit()
    }

    private fun toggleAutoSend(shouldAutoSendDraft: Boolean) {
        draftViewModel.setAsDefaultForEveryConnect(shouldAutoSendDraft)
    }

    private fun upgradeNow(paymentSource: String) {
        paymentsFlowLauncher.launchPayment(requireContext(), paymentSource, PaymentUtils.getPaymentReferralModel(prinoVan))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        InjectorHolder.injector.injectDraftListFragment(this)

        // Using the activity's ViewModelStore means any other fragment that asks that store gets
        // the same instance, and it outlives this fragment's view.
        draftViewModel = ViewModelProvider(requireActivity().viewModelStore, viewModelFactory)
            .get(DraftSettingsViewModel::class.java)
        binding = DraftListBinding.inflate(inflater, container, false)
        binding?.let {
            with(it.recyclerView) {
                adapter = draftListAdapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
        }
        return binding?.root!!
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is dropped, because the adapter lives as long
        // as the fragment while the RecyclerView does not.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set only when the host is DraftSettingsActivity; other hosts keep their
        // toolbar unchanged.
        if (requireActivity() is DraftSettingsActivity)
            (requireActivity() as DraftSettingsActivity).setToolbarTitle("Messages")

        // Collection pauses while the view is below RESUMED and is cancelled when the view
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            draftViewModel.subscribeToState().collect { updatedState ->
                with(updatedState) {
                    when (this) {
                        is DraftSettingsViewState.DraftSettingsData -> draftListAdapter.submitList(draftViewTypes)
                        // Loading leaves the list that is already shown unchanged.
                        DraftSettingsViewState.Loading -> { }
                    }
                }
            }
        }
    }
}
