/*
 * Shows the recent-matches list from a view model's CarouselState and sends user actions back to
 * that view model. Injection, list setup and load-more wiring run in init, and the StateConnector
 * is connected on attach and disconnected on detach. The connector feeds states into render, which
 * builds the adapter's rows, and events into onEvent, which may open a private chat. The load-more
 * row launches the blue tick flow through an activity result launcher. Its result can report a
 * finished verification to the view model.
 */
package com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view

import adapterutils.ChatItemDiffConfig
import adapterutils.LoadingItem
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
import carousel.CarouselEvent
import carousel.CarouselState
import carousel.MatchItem
import carousel.NoOpEvent
import carousel.OpenChatEvent
import carousel.RecentMatchesViewModel
import chatitem.ChatItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel
import com.evvitix.helpers.view.BaseFrameLayout
import connector.StateConnector
import connectorview.ConnectorView
import contextutils.ContextUtils
import databinding.ViewRecentMyMatchesCarouselBinding
import delegates.HeaderDelegate
import delegates.HeaderItem
import delegates.LoadMoreDelegate
import delegates.MatchDelegate
import injection.InjectionComponentProvider
import javax.inject.Inject
import payment.PaymentReferral
import recyclerutils.RecyclerViewUtils

class RecentMyMatchesCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFrameLayout<ViewRecentMyMatchesCarouselBinding>(context, attrs, defStyleAttr),
    ConnectorView<CarouselState, CarouselEvent> {
    /**
     * Set by injectDependencies. It must be injected before connector or setupLoadMore touches it,
     * which is why all of those are skipped together in edit mode.
     */
    @Inject lateinit var viewModel: RecentMatchesViewModel
    /**
     * Stays null when no FragmentActivity is found for the context, and launchBlueTickFlow then
     * does nothing.
     */
    private var blueTickLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Created on first access from setupRecyclerView. Match, load-more and header rows each get
     * their own delegate, and ItemDiffCallback drives the async diffing.
     */
    val adapter: AsyncListDifferDelegationAdapter<ChatItem> by lazy {
        AsyncListDifferDelegationAdapter(
            ChatItemDiffConfig.create(ItemDiffCallback()),
            AdapterDelegatesManager<List<ChatItem>>().apply {
                addDelegate(MatchDelegate.create(MatchClickCallback(this@RecentMyMatchesCarouselView)))
                addDelegate(LoadMoreDelegate.create(LoadMoreCallback(this@RecentMyMatchesCarouselView)))
                addDelegate(HeaderDelegate.create())
            },
        )
    }

    /**
     * Lazy, so the injected viewModel is read only on the first attach.
     */
    val connector: StateConnector<CarouselState, CarouselEvent> by lazy {
        StateConnector(this, viewModel)
    }

    override fun getLayoutId(): Int = R.layout.view_recent_my_matches_carousel

    init {
        // Edit mode skips injection, so every path that reads viewModel or the adapter is skipped
        // with it.
        if (!isInEditMode) {
            injectDependencies()
            setupRecyclerView()
            setupLoadMore()
        }
        // Setup activity result launcher for blue tick verification when hosted in an activity
        val activity = ContextUtils.findActivity(context)
        // Registration runs even in edit mode, and only when an activity is found.
        if (activity != null) {
            setupBlueTickActivityResultLauncher(activity)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // Connecting here and disconnecting in onDetachedFromWindow means states and events
            // are handled only while the view is attached.
            connector.connect()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            connector.disconnect()
        }
    }

    /**
     * Row order is an optional header, then the state's items, then a trailing LoadingItem while
     * loading. For example, showHeader true, two matches and isLoading true give four rows.
     */
    override fun render(state: CarouselState) {
        val itemsToDisplay = mutableListOf<ChatItem>()

        // The header row is added when showHeader is true, and a null showHeader adds none.
        if (state.showHeader == true) {
            itemsToDisplay.add(HeaderItem)
        }
        itemsToDisplay.addAll(state.items)

        // With no items the header is never shown and adapter.items is not replaced. When
        // isLoading is true, the root keeps whatever visibility it already had, so the view stays
        // up while the first page loads.
        if (state.items.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.matchItemTitle.visibility = View.VISIBLE
            if (!state.isLoading) {
                binding.root.visibility = View.GONE
            }
        } else {
            // Shows the root again when items arrive after an empty state hid it.
            binding.root.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            binding.matchItemTitle.visibility = View.GONE
            if (state.isLoading) {
                adapter.items = itemsToDisplay + LoadingItem
            } else {
                adapter.items = itemsToDisplay
            }
        }
    }

    override fun onEvent(event: CarouselEvent) {
        when (event) {

            is NoOpEvent -> Unit
            is OpenChatEvent -> openPrivateChat(event.data)
        }
    }

    // =====================================================
    // Setup functions
    // =====================================================

    private fun injectDependencies() {
        InjectionComponentProvider.get().inject(this)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        RecyclerViewUtils.setup(binding.recyclerView)
    }

    private fun setupLoadMore() {
        // Scrolling near the end asks the view model for the next page, and the result comes back
        // through render.
        RecyclerViewUtils.setOnLoadMore(binding.recyclerView) {
            viewModel.loadMore()
        }
    }

    private fun setupBlueTickActivityResultLauncher(activity: FragmentActivity) {
        // The key is the class's simple name, so it is the same for every instance of this view.
        val id = RecentMyMatchesCarouselView::class.java.simpleName
        blueTickLauncher = activity.activityResultRegistry.register(
            id,
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            handleBlueTickResult(result)
        }
    }

    // =====================================================
    // Actions / helpers
    // =====================================================

    private fun launchBlueTickFlow() {
        // The Chat entry point is passed so the flow knows where it was started from.
        val intent = Intent(context, BlueTickFlowActivity::class.java).apply {
            putExtra("entry_point", BlueTickEntryPoint.Chat)
        }
        blueTickLauncher?.launch(intent)
    }

    private fun openPrivateChat(data: Map<String, Any?>) {
        val intent = Intent(context, PrivateChatActivity::class.java)
        // The event's map becomes the chat screen's extras, together with a payment referral built
        // for the chatnow source.
        val bundle = data.toBundle()

        bundle.putParcelable(
            "payment_referral",
            PaymentUtils.getPaymentReferralModel(PaymentReferral(), "chatnow"),
        )
        intent.putExtras(bundle)
        // The activity is started from the view's own context.
        context.startActivity(intent)
    }

    private fun handleBlueTickResult(result: ActivityResult) {
        // Only RESULT_OK is acted on. Cancelled or other result codes, a missing data intent and a
        // missing BLUE_TICK_RESULT extra are all ignored.
        when (result.resultCode) {
            android.app.Activity.RESULT_OK -> {
                val resultData = result.data
                resultData?.let { intent ->
                    // Extract the actual BlueTickVerificationResult from the Intent
                    val blueTickResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            "BLUE_TICK_RESULT",
                            BlueTickFlowActivity.Companion.BlueTickVerificationResult::class.java,
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<BlueTickFlowActivity.Companion.BlueTickVerificationResult>("BLUE_TICK_RESULT")
                    } ?: return

                    if (blueTickResult is BlueTickFlowActivity.Companion.BlueTickVerificationResult.ExitBlueTickFlow) {
                        when (blueTickResult.exitReason()) {
                            // The view model is told only when the flow exited after completing
                            // verification or after showing the congratulation page.
                            IBlueTickViewModel.ExitReason.COMPLETED_VERIFICATION,
                            IBlueTickViewModel.ExitReason.CONGRATULATION_PAGE_SHOWN,
                            -> {
                                viewModel.onVerificationExited()
                            }
                            else -> {}
                        }
                    }
                }
            }
            else -> {}
        }
    }

    // =====================================================
    // ADAPTER DELEGATE CALLBACKS
    // =====================================================

    private class MatchClickCallback(private val view: RecentMyMatchesCarouselView) : (String) -> Unit {
        override fun invoke(matchId: String) {
            view.viewModel.onMatchClicked(matchId)
        }
    }

    /**
     * The load-more delegate's callback starts the blue tick flow and does not call loadMore.
     * Paging is triggered only by the scroll listener in setupLoadMore.
     */
    private class LoadMoreCallback(private val view: RecentMyMatchesCarouselView) : () -> Unit {
        override fun invoke() {
            view.launchBlueTickFlow()
        }
    }

    // =====================================================
    // DiffUtil callback
    // =====================================================

    private class ItemDiffCallback : DiffUtil.ItemCallback<ChatItem>() {
        /**
         * Match rows are matched by id, and every other row, such as the header or loading row, by
         * equality.
         */
        override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean {
            return if (oldItem is MatchItem && newItem is MatchItem) {
                oldItem.id == newItem.id
            } else {
                oldItem == newItem
            }
        }

        /**
         * Always returns true, so a match with an unchanged id is never rebound, even when its
         * other fields differ.
         */
        override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem) = true
    }
}
