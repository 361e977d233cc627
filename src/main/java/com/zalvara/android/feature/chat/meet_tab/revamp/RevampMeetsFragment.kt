/*
 * Shows the two meets lists held by RevampMeetsViewModel as one list, with a header over each list
 * that has profiles. The view model's state drives render, which rebuilds the adapter rows, the
 * refresh spinner and the empty text each time. A pull calls the view model's refresh. ShowMessage
 * events become a toast, and a ShowProfileDetailScreen state opens the profile page. Injection in
 * onCreate must come before the view model is first used in onViewCreated, because its factory is
 * an injected field.
 */
package com.zalvara.android.feature.chat.meet_tab.revamp

import activechat.ActiveChatState
import activechat.ShowMessage
import activechatlist.HeaderItem
import activechatlist.headerAdapterDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat.delegates.ChatProfileDelegates
import app.chat.message.ScreenState
import app.chat.message.ShowProfileDetailScreen
import app.matches.listing.ListItem
import app.matches.tabs.DifferFactory
import app.profile.state.ActionStateReceiver
import app.profile.state2.ProfileDetailIntentFactory
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.feature.chat.data.chat_list_tracking.ChatListingTracking
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.extensions.toBundle
import di.InjectionComponentProvider
import di.factories.TrackingParams
import java.util.Locale
import javax.inject.Inject

/**
 * The chat tab's meets page (RevampMeetsFragment_MembersInjector's screen, the pager's "Meets"): the members online
 * for a meet and the member's meet history, each under its title, a row per profile (the chat rows); a pull refreshes
 * both lists, and a refused list's message is shown.
 */
class RevampMeetsFragment : Fragment(), ActionStateReceiver<ScreenState> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var chatListingTracking: ChatListingTracking

    @Inject
    internal lateinit var profileDetailsIntentHandler: ProfileDetailIntentFactory

    private val meetsViewModel: RevampMeetsViewModel by viewModels { viewModelFactory }

    /**
     * Each read builds a new TrackingParams with the meets_history type; the row delegate and the
     * tab tracking both use it.
     */
    private val prinoVan get() = TrackingParams(profileType = ProfileTypeConstants.meets_history)

    /**
     * Because getString is called on each read, the map is rebuilt for every lookup in render and
     * needs an attached context.
     */
    private val titles get() = mapOf(
        ProfileTypeConstants.meets_online to getString(R.string.meets_online_title),
        ProfileTypeConstants.meets_history to getString(R.string.meets_history_title)
    )

    private val adapter by lazy {
        AsyncListDifferDelegationAdapter(
            DifferFactory.createDiffer(object : DiffUtil.ItemCallback<ListItem>() {
                // Since identity is plain equality, a row whose data changes is diffed as a
                // removal plus an insertion, not as an update.
                override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
                override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
            }),
            AdapterDelegatesManager<List<ListItem>>()
                .addDelegate(ChatProfileDelegates.createProfileDelegate(this, prinoVan))
                .addDelegate(headerAdapterDelegate())
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated, where meetsViewModel's lazy delegate first reads
        // viewModelFactory.
        InjectionComponentProvider.getInstance().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_revamp_meets, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.meet_tab_swipe_refresh)
        val list = view.findViewById<RecyclerView>(R.id.rv_meet_log)
        list.adapter = adapter
        swipeRefresh.setOnRefreshListener { meetsViewModel.refresh() }
        meetsViewModel.state.observe(viewLifecycleOwner) { state -> render(state, swipeRefresh, list) }
        // A list the server refused says why, while the page is the one shown (as the Active page does).
        meetsViewModel.event.observe(viewLifecycleOwner) { event ->
            if (event is ShowMessage && event.message.isNotEmpty() && userVisibleHint)
                Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun render(state: ActiveChatState, swipeRefresh: SwipeRefreshLayout, list: RecyclerView) {
        // Lists are taken in the map's order, and empty ones are skipped. For example, online [a,
        // b] and empty history give [Header(online title), ProfileId(a), ProfileId(b)]. A type
        // with no entry in titles gets an empty header.
        adapter.items = state.profileLists.flatMap { (type, profiles) ->
            if (profiles.profileIds.isEmpty()) emptyList()
            else listOf(HeaderItem(titles[type].orEmpty())) + profiles.profileIds.map { ProfileId(it) }
        }
        // The spinner stays on while any list loads. The list is hidden only when every list is
        // empty, as with both lists empty and history still loading.
        val loading = state.profileLists.values.any { it.isLoading }
        val empty = state.profileLists.values.all { it.profileIds.isEmpty() }
        swipeRefresh.isRefreshing = loading
        list.visibility = if (empty) View.GONE else View.VISIBLE
        // The empty text needs both conditions, so it stays hidden while a load may still fill the
        // page.
        requireView().findViewById<View>(R.id.tv_empty_meet_log).visibility = if (empty && !loading) View.VISIBLE else View.GONE
    }

    /** A row's profile opens the profile page; the row handles the rest (its chat, its call). */
    override fun onActionStateReceived(state: ScreenState): Boolean {
        // Returning false leaves every other state to the caller to handle.
        if (state !is ShowProfileDetailScreen) return false
        startActivity(profileDetailsIntentHandler.createIntent().putExtras(state.data.toBundle()))
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The visible hint can arrive before the fragment resumes, so the tab is tracked only when
        // it is both visible and resumed. The screen name is lowercased in the default locale.
        if (isVisibleToUser && isResumed)
            chatListingTracking.track(prinoVan, SCREEN.ZALVARA_MEET_TAB.toString().lowercase(Locale.getDefault()), null)
    }
}
