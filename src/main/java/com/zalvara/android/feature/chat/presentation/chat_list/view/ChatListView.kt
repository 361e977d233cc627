/*
 * Shows a chat's list items in a RecyclerView and keeps the view on the latest message. The caller
 * must call initialize first: it injects dependencies, stores the context, profile id, action
 * handler, tracking params and relationship manager, then wires up the recycler. render passes
 * each ChatListUiState list to a lazily built delegation adapter, and the first non-empty list
 * schedules a delayed scroll to the end. Closing the keyboard repeats that scroll. Adapter
 * callbacks send upgrade clicks to the payment launcher, profile-card clicks to CloseChat, and CTA
 * views to the relationship manager, which is stopped on detach.
 */
package com.zalvara.android.feature.chat.presentation.chat_list.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.dao.ChatMediaFileDao
import app.chat.list.MediaFileService
import app.chat.repository.MessageRepository
import app.connect.state.ChatListActionHandler
import app.connect.state.CloseChat
import app.connect.state.EmptyState
import app.connect.state.SealedStateRoot
import app.connect.state.ChatListUiState
import app.databinding.RecyclerListBinding
import app.di5.InjectorHolder
import app.meet.delegates.ProfileAdapterFactory
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.view.coroutines.findActivity
import app.callevio.MeetVOIPTracker
import app.util3.keepScrolledToEnd
import app.util3.addKeyboardVisibilityChangeListener
import com.gujaratishaadi.android.R
import com.gujaratishaadi.android.R.id as ViewIds
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.custom.PreCachingLayoutManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.feature.relationship.views.CustomCTAView
import com.zalvara.android.utils.PaymentUtils
import com.evvitix.helpers.view.BaseFrameLayout
import com.evvitix.helpers.view.StateEventView
import di.factories.TrackingParams
import filepath.uri.FileInformationProvider
import javax.inject.Inject
import javax.inject.Provider
import payment.launch.PaymentLauncher
import app.matches.listing.ListItem

class ChatListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout<RecyclerListBinding>(context, attrs, defStyleAttr), StateEventView<ChatListUiState, SealedStateRoot> {
    /**
     * Holds the context given to initialize, used for the layout manager and for payment, not the
     * constructor context.
     */
    private lateinit var mContext: Context
    lateinit var actions: ChatListActionHandler

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var meetTrackerVOIP: MeetVOIPTracker

    /**
     * Set to true only once, in render, on the first non-empty list, and never reset. It keeps
     * keyboard-close scrolls from running before any data has arrived.
     */
    private var initialScrollDone = false

    /**
     * Built on first access, which is normally in setupRecyclerView. The lambda reads actions and
     * the injected lateinit fields, so building it before initialize (for example, by calling
     * render first) throws UninitializedPropertyAccessException.
     */
    private val chatAdapter: AsyncListDifferDelegationAdapter<ListItem> by lazy {
        ProfileAdapterFactory.createAdapter(
            actions = actions,
            meetTrackerVOIP = meetTrackerVOIP,
            iFileDownloadAPI = iFileDownloadAPI,
            iFileInformationProvider = iFileInformationProvider,
            providerIChatMessageRepo = iProviderChatMessageRepo,
            chatMediaFileLocalStorageDao = chatMediaFileLocalStorageDao,
            onUpgradeClicked = { launchPaymentFlow() },
            onProfileCardClicked = { actions.handleAction(CloseChat) },
            bindCtaView = { ctaView -> attachRelationshipView(ctaView) }
        )
    }

    private fun setupRecyclerView() {

        val recyclerView = binding.recyclerView

        recyclerView.itemAnimator = null
        recyclerView.layoutManager = PreCachingLayoutManager(mContext, 1200)
        recyclerView.adapter = getChatListAdapter()

        // Each time this helper's callback fires, EmptyState is sent to actions, the same action
        // render sends on the first load.
        recyclerView.keepScrolledToEnd {
            actions.handleAction(EmptyState)
        }
        recyclerView.addKeyboardVisibilityChangeListener(
            keyboardClosed = {
                if (initialScrollDone) {
                    // With the safety nudge shown, scroll fully to the bottom; otherwise bring the last item into view.
                    val act = recyclerView.context.findActivity()
                    // A null activity or a missing nudge view makes this comparison false, so the
                    // code falls back to the last-item scroll.
                    val isNudgeVisible = act?.findViewById<View>(ViewIds.layoutBelriTorNudge)?.visibility == View.VISIBLE
                    if (isNudgeVisible) {
                        scheduleScrollToBottom()
                    } else {
                        scheduleScrollToLastItem()
                    }
                }
            }
        )
    }

    private fun getChatListAdapter(): AsyncListDifferDelegationAdapter<ListItem> {
        return chatAdapter
    }

    @Inject
    lateinit var iFileDownloadAPI: MediaFileService

    @Inject
    lateinit var iProviderChatMessageRepo: Provider<MessageRepository>

    @Inject
    lateinit var chatMediaFileLocalStorageDao: Provider<ChatMediaFileDao>

    @Inject
    lateinit var iFileInformationProvider: FileInformationProvider

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    private lateinit var prinoVan: TrackingParams
    private lateinit var profileId: String

    private var parentActionListener: ActionStateReceiver<ProfileUiState>? = null
    private lateinit var relationshipViewManager: BaseRelationshipView

    /**
     * Both branches end in the same setup call. The difference is that a manager whose last state
     * is already initialized is stopped first, so it is restarted rather than started twice when a
     * new CTA view is bound.
     */
    private fun attachRelationshipView(inflate: CustomCTAView) {

        if (relationshipViewManager.isLastStateInitialized) {
            relationshipViewManager.stop()
            setupRelationshipView(inflate, relationshipViewManager)
        } else {
            setupRelationshipView(inflate, relationshipViewManager)
        }
    }

    private fun setupRelationshipView(inflate: CustomCTAView, relationshipViewManager: BaseRelationshipView) {
        // Binds the view before start so that the manager already has its view once it is running.
        inflate.setupWithManager(relationshipViewManager)
        relationshipViewManager.start()
    }

    override fun getLayoutId(): Int = R.layout.chat_list_view

    override fun getTAG(): String = TAG

    private val TAG = "ChatListView"

    override fun onDetachedFromWindow() {
        // relationshipViewManager is lateinit, so this requires initialize to have run before the
        // view detaches.
        relationshipViewManager.stop()
        super.onDetachedFromWindow()
    }

    fun initialize(
        context: Context,
        profileId: String,
        actions: ChatListActionHandler,
        prinoVan: TrackingParams,
        relationshipViewManager: BaseRelationshipView,
        parentActionListener: ActionStateReceiver<ProfileUiState>?
    ) {
        // Must come first, because setupRecyclerView at the end of this method builds the adapter,
        // which reads the injected fields.
        injectDependencies()
        this.mContext = context
        this.profileId = profileId
        this.actions = actions
        this.prinoVan = prinoVan
        this.parentActionListener = parentActionListener
        this.relationshipViewManager = relationshipViewManager

        setupRecyclerView()
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    /**
     * Events are ignored; only render changes what is shown.
     */
    override fun onEvent(event: SealedStateRoot) {
    }

    private fun launchPaymentFlow() {
        // Payment needs the context passed to initialize (not the view's own), and prinoVan
        // and profileId are set in the same call, so one check covers all three.
        if (!this::mContext.isInitialized) return

        val model = PaymentUtils.getPaymentReferralModel(prinoVan)

        paymentsFlowLauncher.launchPayment(
            context = mContext,
            paymentSource = "app_chat_window",
            paymentReferralModel = model,
            profileId = profileId,
        )
    }

    override fun render(state: ChatListUiState) {
        // The list is handed to the adapter's AsyncListDiffer, which diffs it against the previous
        // list and then applies the changes.
        chatAdapter.setItems(state.list)

        // On the first non-empty load, scroll to the last message after a short delay.
        if (!initialScrollDone && state.list.isNotEmpty()) {
            initialScrollDone = true
            actions.handleAction(EmptyState)
            // Example: a first state with 20 items sets the flag, sends EmptyState, and about 350
            // ms later queues a scroll to position 19. Later renders skip this block, even if the
            // list is emptied and refilled.
            postDelayed({
                scheduleScrollToLastItem()
            }, 350)
        }
    }

    private fun scheduleScrollToLastItem() {
        post { scrollToLastVisibleItem() }
    }

    private fun scheduleScrollToBottom() {
        binding.recyclerView.post { scrollToBottomNow() }
    }

    private fun scrollToBottomNow() {
        // Returns silently if the layout manager is not linear or no adapter is set.
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val adapter = binding.recyclerView.adapter ?: return
        val lastPosition = adapter.itemCount - 1
        if (lastPosition >= 0) {
            // Int.MIN_VALUE is LinearLayoutManager's invalid-offset value, so this only brings the
            // position into view, as scrollToPosition does, instead of pinning it at a set offset.
            layoutManager.scrollToPositionWithOffset(lastPosition, Int.MIN_VALUE)

            // After layout, scroll a bit further if the last item still reaches past the bottom.
            binding.recyclerView.post {
                // Null when the item has not been laid out, in which case no extra scroll happens.
                val lastView = layoutManager.findViewByPosition(lastPosition)
                if (lastView != null) {
                    // Example: a last item whose bottom is at 2100 in a 1920-high list gives 180,
                    // so the code scrolls by a fixed 400. The layout manager stops that scroll at
                    // the end of the content.
                    val bottomBoundary = lastView.bottom - binding.recyclerView.height
                    if (bottomBoundary > 0) {
                        binding.recyclerView.scrollBy(0, 400)
                    }
                }
            }
        }
    }

    private fun scrollToLastVisibleItem() {
        val recyclerView = binding.recyclerView
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        // The second check holds for any valid position and for -1 (no position), so only an empty
        // adapter is skipped. Example: with 30 items and position 12 the last visible, this
        // scrolls to 29, which comes into view at the nearer edge.
        if (itemCount > 0 && lastVisible <= itemCount - 1) {
            layoutManager.scrollToPosition(itemCount - 1)
        }
    }

}
