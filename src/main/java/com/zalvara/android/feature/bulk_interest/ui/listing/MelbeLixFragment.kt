package com.zalvara.android.feature.bulk_interest.ui.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.list2.BulkListAdapter
import app.chat.list2.ChatActions
import app.chat.list2.ChatCallbacks
import app.chat.list2.Refreshable
import app.databinding.MelbeLixFragmentBinding
import app.di5.InjectorHolder
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import di.factories.TrackingParams
import relationship.cta2.CtaScene

/**
 * The bulk interest list page, in no file: written with the members its screen calls and its binding
 * (R.layout.bulk_interest_fragment) over MelbeLixViewModel. The page loads, then shows its content;
 * connect all sends the loaded profiles (a premium member's is confirmed first, ConnectAllPremium: the confirmation
 * ConfirmConnectsBottomSheet sends them with the member's connect message); back and close skip; a refresh, a done
 * connect or an empty list close the page. Its rows are BulkListAdapter's: each loaded profile a BulkProfileItem
 * (name, quick facts, its CTA scene), whose connect registers the profile; the rows always play their CTA animations.
 * A scroll hands the last shown row to the view model (ActionNextPage), which loads the next page when it is near.
 */
class MelbeLixFragment : Fragment(), ChatCallbacks, CtaScene.AnimationController {
    lateinit var binding: MelbeLixFragmentBinding
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[MelbeLixViewModel::class.java] }
    private var profiles = emptyList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MelbeLixFragmentBinding.inflate(inflater, container, false)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = BulkListAdapter(activity as? AppCompatActivity, TrackingParams(eventSource = "resurface_new"),
            { viewModel.onAction(ListingAction.RegisterConnect(it)) }, this)
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = viewModel.onAction(
                ListingAction.ActionNextPage((recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()))
        })
        binding.submitButton.setOnClickListener {
            profiles.forEach { viewModel.onAction(ListingAction.RegisterConnect(it)) }
            if (AppPreferenceHelper.getInstance(requireContext()).isMemberPremium()) viewModel.onAction(ListingAction.ConnectAllPremium)
            else viewModel.onAction(ListingAction.ActionConnectAll())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.observeListingState().observe(viewLifecycleOwner) { state ->
            when (state) {
                ListingState.Loading -> (activity as? ChatActions)?.showLoading()
                is ListingState.PageLoadedState -> {
                    profiles = state.profiles
                    (binding.recycler.adapter as BulkListAdapter).submitWithHeading(state.profiles, false, "")
                    (activity as? ChatActions)?.showContent()
                }
                is ListingState.ConnectAllConfirmationPremium -> ConfirmConnectsBottomSheet().apply {
                    onFirstAction = { viewModel.onAction(ListingAction.ActionConnectAll(state.message)) }
                    onThirdAction = { viewModel.onAction(ListingAction.ConfirmationLayerClosed) }
                }.show(childFragmentManager, "ConfirmConnectsBottomSheet")
                ListingState.Refresh, ListingState.ConnectDone, ListingState.Empty -> (activity as? Refreshable)?.refresh()
                else -> Unit
            }
        }
        if (savedInstanceState == null) viewModel.onAction(ListingAction.Init)
    }

    override fun scrollToTop() {
        binding.recycler.scrollToPosition(0)
        viewModel.onAction(ListingAction.ToTopPressed)
    }

    override fun isAnimating() = true

    override fun onBackPress() = viewModel.onAction(ListingAction.Skip)

    override fun onConfirm() = viewModel.onAction(ListingAction.Skip)

    companion object {
        fun newInstance() = MelbeLixFragment()
    }
}
