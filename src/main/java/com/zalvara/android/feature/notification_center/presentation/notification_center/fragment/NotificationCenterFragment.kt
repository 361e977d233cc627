/*
 * Lists the member's notifications in a RecyclerView. onCreate injects the view model and tracker;
 * onViewCreated builds a three-delegate adapter, collects viewModel.state for the view's lifetime
 * and asks for a Refresh. show maps each UIState: profile notifications become
 * NotificationCenterUIData rows, and every other entry becomes a BlueTickVerificationUIItem.
 * Scrolling to the bottom sends LoadMore, pull-to-refresh sends Refresh, and row taps come back
 * through the NotificationItemClickListener methods.
 */
package com.zalvara.android.feature.notification_center.presentation.notification_center.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationCenterBinding
import app.matches.listing.ListItem
import app.notifications3.NotificationAction
import app.notifications3.NotificationViewModel
import app.notifications3.UIState
import app.profile.state2.ProfileDetailIntentFactory
import app.tracking.preference.BlueTickTracker
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zalvara.android.feature.aadhar_verification.IdVerificationActivity
import di.InjectionComponentProvider
import di.factories.TrackingParams
import kotlinx.coroutines.launch
import notificationcenter.delegates.BlueTickAdapterDelegate
import notificationcenter.delegates.BlueTickVerificationUIItem
import notificationcenter.delegates.NotificationCenterUIData
import notificationcenter.delegates.NotificationItemClickListener
import notificationcenter.delegates.createBlueTickDelegate
import notificationcenter.delegates.createNotificationDelegate
import notifications.data.model.ProfileNotificationData

/**
 * The notification centre, added over the My Zalvara page by FragmentNavigator.openTab (NotificationActivity hosts it
 * too): the member's notifications, as NotificationViewModel loads them page by page, in the list of
 * NotificationCenterBinding; a row opens the sender's profile, the banner the blue tick verification.
 */
class NotificationCenterFragment : Fragment(), NotificationItemClickListener {

    /**
     * Kept in the companion, so the flag outlives this fragment and is shared by every instance in
     * the process.
     */
    companion object {
        /** The blue tick banner's impression is tracked once (createBlueTickDelegate). */
        @JvmStatic
        var isBannerShown = false
    }

    /**
     * Set, with blueTickTracker, by attachFragment in onCreate, before onViewCreated reads either
     * of them.
     */
    lateinit var viewModel: NotificationViewModel

    lateinit var blueTickTracker: BlueTickTracker

    lateinit var binding: NotificationCenterBinding

    /**
     * Rebuilt on each onViewCreated, so a recreated view never keeps the old adapter.
     */
    private lateinit var adapter: ListDelegationAdapter<List<ListItem>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().attachFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_center, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ListDelegationAdapter(
            createNotificationDelegate(this, TrackingParams()),
            createBlueTickDelegate(this, blueTickTracker),
            BlueTickAdapterDelegate()
        )
        binding.primaryList.layoutManager = LinearLayoutManager(requireContext())
        binding.primaryList.adapter = adapter
        binding.primaryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) turning false
                // means the end is reached; each further scroll event there sends another
                // LoadMore.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.add(NotificationAction.LoadMore)
            }
        })
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.add(NotificationAction.Refresh) }
        // In the empty state, a tap on the image leaves the screen as the back button would.
        binding.emptyImage.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The collection is cancelled when the view is destroyed, so show is not called on a
        // binding from a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { show(it) }
        }
        // Sent on every view creation, including a return from the back stack, so the list is
        // reloaded each time.
        viewModel.add(NotificationAction.Refresh)
    }

    private fun show(state: UIState) {
        // An empty list while loading keeps child 0, the list, under the spinner; only an empty
        // list with loading false switches the flipper to child 1.
        binding.swipeRefreshLayout.isRefreshing = state.loading
        // The whole item list is rebuilt on each state, and notifyDataSetChanged redraws every
        // row.
        adapter.items = state.notificationList.map { if (it is ProfileNotificationData) NotificationCenterUIData(it) else BlueTickVerificationUIItem }
        adapter.notifyDataSetChanged()
        // The flipper's first child holds the list, the second the empty case.
        binding.viewFlipper.displayedChild = if (state.notificationList.isEmpty() && !state.loading) 1 else 0
    }

    override fun onVerifyClick() {
        // The verification page is told that it was opened from the blue tick banner.
        startActivity(IdVerificationActivity.buildIntent(requireContext(), IdVerificationActivity.IdVerificationSource.BLUE_TICK_SCREEN))
    }

    override fun onProfileClick(profileId: String) {
        val intent = ProfileDetailIntentFactory(requireContext()).createIntent()
        intent.putExtra("profile_id", profileId)
        // The profile page gets a one-entry list holding the same id as profile_id.
        intent.putStringArrayListExtra("profiles", arrayListOf(profileId))
        startActivity(intent)
    }
}
