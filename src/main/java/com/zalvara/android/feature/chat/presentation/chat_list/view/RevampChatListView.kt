/*
 * Hosts the chat message list as an MVI view. initialize must run first: it injects the
 * dependencies, stores the actions, profile and managers, and then wires the RecyclerView, which
 * is what first touches the lazy adapter. renderState hands each new item list to the diffing
 * adapter, and on the first non-empty list it dispatches ListPositionChanged and scrolls to the
 * newest message. Scroll observers report position changes and scroll back to the end when the
 * user stops there. Rows can ask for payment either by launching the payment flow directly or by
 * dispatching PaymentsRequested.
 */
package com.zalvara.android.feature.chat.presentation.chat_list.view

import app.chat.list.MediaFileService
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import ax.ChatListBinding
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListAdapterFactory
import bx.InjectionComponentProvider
import c41.PrinoVan
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.custom.PreCachingLayoutManager
import com.zalvara.android.feature.relationship.views.CustomCTAView
import com.zalvara.android.feature.relationship.views.RelationshipViewManager
import com.zalvara.android.utils.PaymentUtils
import com.evvitix.helpers.view.BaseFrameLayout
import e30.ChatListActions
import e30.ChatListEvent
import e30.ChatListState
import e30.ListPositionChanged
import e30.PaymentsRequested
import f20.ChatMediaFileLocalStorageDao
import fn1.MviView
import hp0.ParentAction
import hp0.ParentActionListener
import javax.inject.Inject
import javax.inject.Provider
import q11.ChatItem
import q51.FileInformationProvider
import sl0.PaymentsFlowLauncher
import u01.MeetTrackerVOIP
import wl1.PositionObserver
import wl1.ScrollEndObserver
import x10.ChatMessageRepo

class RevampChatListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout<ChatListBinding>(context, attrs, defStyleAttr), MviView<ChatListState, ChatListEvent> {

    @Inject
    lateinit var meetTrackerVOIP: MeetTrackerVOIP
    @Inject
    lateinit var preferenceHelper : AppPreferenceHelper

    @Inject
    lateinit var iFileDownloadAPI: MediaFileService

    @Inject
    lateinit var iProviderChatMessageRepo: Provider<ChatMessageRepo>

    @Inject
    lateinit var chatMediaFileLocalStorageDao: Provider<ChatMediaFileLocalStorageDao>

    @Inject
    lateinit var iFileInformationProvider: FileInformationProvider

    @Inject
    lateinit var paymentsFlowLauncher: PaymentsFlowLauncher

    /**
     * Set only in initialize, and launchPayments checks isInitialized before using it.
     */
    private lateinit var mContext : Context
    lateinit var actions: ChatListActions
    /**
     * Turns true once, on the first non-empty state, and never resets. It gates both the initial
     * scroll and the scroll-end re-scroll.
     */
    private var hasItems : Boolean = false
    private lateinit var profileId : String
    private lateinit var prinoVan: PrinoVan
    private lateinit var relationshipViewManager: RelationshipViewManager
    private var parentActionListener : ParentActionListener<ParentAction>? = null


    /**
     * Built on first access, which is in setupRecyclerView. actions and the injected fields must
     * already be set, or lateinit access throws. The first callback launches payments here, the
     * second routes the request through actions, and the last binds the relationship CTA.
     */
    private val chatListAdapter: AsyncListDifferDelegationAdapter<ChatItem> by lazy {
        ChatListAdapterFactory.create(
            actions,
            meetTrackerVOIP,
            iFileDownloadAPI,
            iFileInformationProvider,
            iProviderChatMessageRepo,
            chatMediaFileLocalStorageDao,
            { launchPayments() },
            { actions.dispatch(PaymentsRequested) },
            ::setupRelationshipCta
        )
    }
    private val TAG: String = "RevampChatListView"



    override fun getLayoutId(): Int = R.layout.revamp_chat_list_view

    override fun getTAG(): String = TAG

    fun  initialize(context: Context,
                    profileId:String,
                    actions: ChatListActions,
                    prinoVan: PrinoVan,
                    relationshipViewManager: RelationshipViewManager,
                    parentActionListener: ParentActionListener<ParentAction>?
    ){
        // Injection comes first because the adapter built in setupRecyclerView reads the injected
        // fields.
        injectDependencies()
        mContext = context
        this.profileId  = profileId
        this.actions = actions
        this.prinoVan = prinoVan
        this.parentActionListener = parentActionListener
        this.relationshipViewManager = relationshipViewManager
        // This stays last because wiring the list creates the adapter, which needs every field set
        // above.
        setupRecyclerView()
    }

    override fun renderState(state: ChatListState) {
        chatListAdapter.setItems(state.items)
        // For example, an empty state followed by one with 5 items triggers this once. A later
        // state with 6 items does not, because hasItems is already true.
        if (!hasItems && state.items.isNotEmpty()){
            hasItems =true
            actions.dispatch(ListPositionChanged)
            // The 350 ms delay plus the post inside scheduleScrollToLast lets the asynchronously
            // diffed list reach the RecyclerView before positions are measured.
            postDelayed({
                scheduleScrollToLast()
            },350)
        }
    }

    override fun onEvent(event: ChatListEvent) {

    }

    private fun injectDependencies(){
        InjectionComponentProvider.get().inject(this)
    }

    private fun launchPayments(){
        // Returns without launching if initialize has not run yet.
        if (!::mContext.isInitialized) return
        paymentsFlowLauncher.launch(
            context = mContext,
            fromWhichActivity = "app_chat_window",
            type = PaymentUtils.getPaymentReferralModel(prinoVan),
            profileId
        )
    }

    private fun setupRecyclerView(){
        binding.chatList.apply {
            // Setting the animator to null means item changes from the differ are applied without
            // animations.
            itemAnimator = null
            layoutManager = PreCachingLayoutManager(mContext, 1200)
            adapter = chatListAdapter
            PositionObserver.observe(
                recyclerView = this
            ) {
                actions.dispatch(ListPositionChanged)
            }
            // When scrolling stops with the last item at least partly visible, the list is nudged
            // so that item becomes completely visible.
            ScrollEndObserver.observe(
                recyclerView = this,
                onScrollEnd = {
                    if (hasItems && (layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == chatListAdapter.itemCount - 1){
                        scheduleScrollToLast()
                    }
                }
            )
        }
    }
    override fun onDetachedFromWindow() {
        // Stops the relationship manager that setupRelationshipCta started, once this view leaves
        // the window.
        relationshipViewManager.stop()
        super.onDetachedFromWindow()
    }

    // Scrolls to the last item once layout has run, unless it is already completely visible
    private fun scheduleScrollToLast() {
        post {
            val recyclerView = binding.chatList
            val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastVisibleItemPosition: Int = layoutManager.findLastCompletelyVisibleItemPosition()
            // With 10 items this is 9. If only item 7 is completely visible, the list scrolls to
            // 9. An empty adapter gives -1 and nothing happens.
            val lastItemPosition = (recyclerView.adapter?.itemCount ?: 0) - 1
            if (lastItemPosition >= 0 && lastItemPosition > lastVisibleItemPosition) {
                layoutManager.scrollToPosition(lastItemPosition)
            }
        }
    }
    private fun setupRelationshipCta(relationshipView: CustomCTAView) {
        // If the manager already holds a state, it is stopped before being bound to the new view
        // and restarted. Otherwise it is bound and started for the first time.
        if (relationshipViewManager.isLastStateInitialized()) {
            relationshipViewManager.stop()
            relationshipView.setupWithManager(relationshipViewManager)
            relationshipViewManager.start()
        } else {
            relationshipView.setupWithManager(relationshipViewManager)
            relationshipViewManager.start()
        }
    }
}
