package com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import carouselitems.ActionItemDelegate
import carouselitems.FooterItemDelegate
import carouselitems.LoadingItem
import carouselitems.MemberItemDelegate
import chatitems.ChatItem
import chatlist.ChatItemComparator
import chatlist.ChatItemDiffer
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel
import com.evvitix.helpers.view.BaseFrameLayout
import contextext.findActivity
import databinding.RevampViewRecentMyMatchesCarouselBinding
import extensions.BundleUtils
import extensions.applyDefaults
import extensions.setOnEndReached
import injection.InjectionComponentProvider
import javax.inject.Inject
import mvi.MviView
import mviconnector.Connector
import paymentmodels.PaymentReferralModel
import recentmatches.ClosedEvent
import recentmatches.MemberItem
import recentmatches.OpenPrivateChat
import recentmatches.RecentMatchesEvent
import recentmatches.RecentMatchesState
import recentmatches.RecentMatchesViewModel

/**
 * RevampRecentMyMatchesCarouselView - A carousel view for displaying
 * recent profile matches using the reusable ChatItem architecture.
 *
 * Features:
 * - Uses ChatItemDiffer for list updates
 * - Supports MemberItem and ActionItem display types
 * - Loads more items when scrolling near the end
 * - Handles empty and loading states
 * - MVI pattern with a connector to the ViewModel
 */
class RevampRecentMyMatchesCarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFrameLayout<RevampViewRecentMyMatchesCarouselBinding>(
    context, attrs, defStyleAttr
), MviView<RecentMatchesState, RecentMatchesEvent> {

    @Inject
    lateinit var viewModel: RecentMatchesViewModel

    /**
     * Activity Result Launcher for BlueTick flow
     * Handles the result when BlueTickFlowActivity returns with verification status
     */
    private var blueTickLauncher: ActivityResultLauncher<Intent>? = null
    val connector by lazy {
        Connector(this, viewModel)
    }

    // Initialize activity result launcher when context is available
    init {
        // Get activity from context and register launcher at activity level
        val activity = context.findActivity()
        // Without a FragmentActivity no launcher is registered, and launchBlueTickFlow then
        // silently does nothing because blueTickLauncher stays null.
        if (activity != null) {
            setupBlueTickActivityResultLauncher(activity)
        }
    }

    // Recycler view adapter with ChatItem architecture
    private val adapter by lazy {
        AsyncListDifferDelegationAdapter(
            ChatItemDiffer.createConfig(object : DiffUtil.ItemCallback<ChatItem>() {
                // Always true, so an item whose id matches is never re-bound when its other fields
                // change; only additions, removals and moves are animated.
                override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean {
                    return true
                }

                // MemberItems match by id alone, so a changed member keeps its row; every other
                // ChatItem, including the LoadingItem object, matches by equality.
                override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean {
                    return when {
                        oldItem is MemberItem && newItem is MemberItem -> oldItem.id == newItem.id
                        else -> oldItem == newItem
                    }
                }
            }),
            AdapterDelegatesManager<List<ChatItem>>().apply {
                addDelegate(MemberItemDelegate.create { match ->
                    // Handle item click
                    viewModel.onMemberItemClick(match)
                })

                addDelegate(ActionItemDelegate.create(onActionItemClick = {
                    launchBlueTickFlow()
                }))
                addDelegate(FooterItemDelegate.create())
            })
    }

    /**
     * In layout preview no injection happens, so viewModel, adapter and connector must not be
     * touched in edit mode.
     */
    init {
        // Only initialize everything when not in preview mode
        if (!isInEditMode) {
            // Initialize dependencies using DI pattern
            injectDependencies()

            // Set up recycler view and pagination
            setupRecyclerView()
            setupLoadMore()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.applyDefaults()

    }

    private fun setupLoadMore() {
        // Each time the list reaches its end another page is requested; the ViewModel decides
        // whether any remain.
        binding.recyclerView.setOnEndReached {
            viewModel.loadMore()
        }
    }

    /**
     * Handles result from BlueTickFlowActivity
     * Processes verification status and exit reasons from the blue tick flow
     */
    private fun handleBlueTickResult(result: ActivityResult) {
        // Callback for results that carry no verification outcome; does nothing
        val onUnhandledResult: ((Int) -> Unit)? = {}
        // Only RESULT_OK with a parcelled ExitBlueTickFlow result can trigger a refresh; all other
        // outcomes reach onUnhandledResult, which does nothing.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // Safely parcel the result data from BlueTickFlowActivity
                result.data?.let { intent ->
                    val verificationResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From API 33 the typed getParcelableExtra is used; older levels use the
                        // deprecated untyped overload with the same key.
                        intent.getParcelableExtra(
                            "BLUE_TICK_RESULT", 
                            BlueTickFlowActivity.Companion.BlueTickVerificationResult::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<BlueTickFlowActivity.Companion.BlueTickVerificationResult>("BLUE_TICK_RESULT")
                    }

                    verificationResult?.let { data ->
                        when (data) {
                            is BlueTickFlowActivity.Companion.BlueTickVerificationResult.ExitBlueTickFlow -> {
                                // Handle different exit reasons
                                when (data.exitReason) {
                                    // Completing verification and reaching the congratulation page
                                    // both refresh the carousel, because the shown items may
                                    // depend on verification status.
                                    IBlueTickViewModel.ExitReason.COMPLETED_VERIFICATION -> {
                                        // User completed verification - refresh data
                                        viewModel.refresh()
                                    }

                                    IBlueTickViewModel.ExitReason.CONGRATULATION_PAGE_SHOWN -> {
                                        // User saw congratulation page - refresh data
                                        viewModel.refresh()
                                    }

                                    else -> {
                                        // No data refresh needed
                                    }
                                }
                            }

                            else -> {}
                        }
                    } ?: run {
                        // Fallback for legacy result format
                        onUnhandledResult?.invoke(result.resultCode)
                    }
                } ?: run {
                    // Fallback if data is null
                    onUnhandledResult?.invoke(0)
                }
            }
            else -> {
                // Any other result code, treat as error/cancelled
                onUnhandledResult?.invoke(result.resultCode)
            }
        }
    }

    private fun injectDependencies() {
        val chatComponent = InjectionComponentProvider.component()
        chatComponent.inject(this)
    }

    /**
     * Launches BlueTick flow when ActionItem is clicked
     */
    private fun launchBlueTickFlow() {
        val intent = Intent(
            context, BlueTickFlowActivity::class.java
        )

        // BlueTickFlowActivity reads this extra to know it was opened from chat.
        intent.putExtra("entry_point", BlueTickEntryPoint.Chat)

        // Launch using the activity result API
        blueTickLauncher?.launch(intent)
    }

    private fun openPrivateChat(data: Map<String, Any?>) {
        val privateChatIntent = Intent(context, PrivateChatActivity::class.java)
        // The event map becomes the extras of PrivateChatActivity, so its keys must match what
        // that activity reads.
        val bundle = BundleUtils.fromMap(data);
        // Every chat opened from this carousel carries a payment referral tagged "chatnow"
        // alongside the event data.
        bundle.putParcelable(
            "payment_referral", PaymentUtils.getPaymentReferralModel(
                PaymentReferralModel(),
                "chatnow"
            )
        )
        privateChatIntent.putExtras(bundle)
        context.startActivity(privateChatIntent)
    }

    /**
     * Registers the activity result launcher on the activity's result registry
     */
    private fun setupBlueTickActivityResultLauncher(activity: androidx.fragment.app.FragmentActivity) {
        // The registry key is the class simple name, so every instance in one activity registers
        // under the same key; the launcher is unregistered on detach and registered again on attach.
        blueTickLauncher = activity.activityResultRegistry.register(
            RevampRecentMyMatchesCarouselView::class.java.simpleName,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleBlueTickResult(result)
        }
    }

    override fun getLayoutId(): Int = R.layout.revamp_view_recent_my_matches_carousel

    /**
     * The connector links this view to the ViewModel only while attached, so states and events
     * arriving after detach are not delivered here.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (blueTickLauncher == null) {
            context.findActivity()?.let { setupBlueTickActivityResultLauncher(it) }
        }
        if (!isInEditMode) {
            connector.connect()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        blueTickLauncher?.unregister()
        blueTickLauncher = null
        if (!isInEditMode) {
            connector.disconnect()
        }
    }

    override fun render(state: RecentMatchesState) {
        // Handle different states using the reusable ChatItem architecture
        val items = mutableListOf<ChatItem>()

        // Add loading indicator unless the last page has been reached
        val showLoadingItem = state.isLastPage == false
        // Add data items
        items.addAll(state.items)

        // The loading row is added after the data, so without sorting it sits at the end; when
        // isEnabled the list is sorted with ChatItemComparator, which decides its final place.
        if (showLoadingItem) {
            items.add(LoadingItem)
        }

        // Handle empty state and loading state visibility
        if (state.items.isEmpty()) {
            // With no data items the list is hidden and the adapter is not updated, so it keeps
            // the last non-empty list it was given.
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE

            // The empty view only appears when the feature is enabled; otherwise the whole
            // carousel is hidden rather than showing an empty placeholder.
            if (state.isEnabled) {
                this.binding.root.visibility = View.VISIBLE
            } else {
                this.binding.root.visibility = View.GONE
            }
        } else {
            this.binding.root.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            // Submit items to the adapter
            adapter.setItems(if(state.isEnabled) items.sortedWith(ChatItemComparator) else items)
        }
    }

    override fun onEvent(event: RecentMatchesEvent) {
        when (event) {
            is ClosedEvent -> {
                // No action for closed event
            }

            is OpenPrivateChat -> openPrivateChat(event.data)
        }
    }
}
