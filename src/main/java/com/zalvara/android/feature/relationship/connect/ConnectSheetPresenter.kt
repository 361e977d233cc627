/*
 * Picks which connect bottom sheet to build from the draft-message state held by the
 * PremiumConnectViewModel, wires its callbacks and returns it for the caller to show, or returns
 * null after reporting the draft straight away. Both methods branch the same way. Each sheet
 * callback first hands a Message to the caller's onConnectSent, then launches fire-and-forget work
 * on the networkIO dispatcher to record the attempt or save the edit preference.
 * presentConnectSheet ties that work to an activity's lifecycleScope and fragment manager, while
 * presentConnectSheetIn takes them as parameters, so a change to one branch should be mirrored in
 * the other.
 */
package com.zalvara.android.feature.relationship.connect

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.utils.AppCoroutineDispatchers
import app.bluetick.eligibility.BlueTickEntryChecker
import app.di.factory4.ConnectStateRedesigned
import app.di.factory4.ConnectStateSheet3
import app.di.factory4.DefaultConnectState
import app.di.factory4.PremiumConnectViewModel
import app.di.factory4.SecondConnectState
import app.di.factory4.ThirdConnectState
import engagement.callToAction.state.Message
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps no state beyond its injected collaborators, and reads the draft state once per call, so
 * each call reflects the view model's current state.
 */
class ConnectSheetPresenter(
    private val premiumConnectViewModel: PremiumConnectViewModel,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val shouldShowBlueTickDock: BlueTickEntryChecker
) {

    /**
     * Returns a sheet that has not been shown, so the caller must show it. In the
     * ThirdConnectState branch, the presenter itself adds the follow-up confirmation sheet. A null
     * result means onConnectSent has already received the draft.
     */
    @SuppressLint("CommitTransaction")
    suspend fun presentConnectSheet(mContext: AppCompatActivity, onConnectSent: (Message) -> Unit): BottomSheetDialogFragment? {
        // The when is used as an expression, so it must cover every state type; a new state type
        // needs a branch here and in presentConnectSheetIn.
        return when (val connectState = premiumConnectViewModel.getDraftMessageState("")) {
            is ConnectStateRedesigned -> {
                ConnectBottomSheetRedesigned.newInstance(connectState.draftMessage).apply {
                    setOnConnectSent { message ->
                        onConnectSent.invoke(Message(message, true, true))
                        // onConnectSent runs first and synchronously. Recording the attempt is
                        // launched afterwards and is cancelled with the activity's lifecycle, so
                        // it may not finish if the activity is destroyed.
                        mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) { premiumConnectViewModel.recordConnectAttempt() }
                    }
                }
            }
            is SecondConnectState -> {
                ConnectBottomSheet2.newInstance(connectState.draftMessage).apply {
                    setOnConnectSent { message ->
                        onConnectSent.invoke(Message(message, true, true))
                        mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) { premiumConnectViewModel.recordConnectAttempt() }
                    }
                }
            }
            is ThirdConnectState -> {
                // Uses the same sheet class as SecondConnectState; the only difference is the
                // extra message-request hook below.
                ConnectBottomSheet2.newInstance(connectState.draftMessage).apply {
                    setOnConnectSent { message ->
                        onConnectSent.invoke(Message(message, true, true))
                        mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) { premiumConnectViewModel.recordConnectAttempt() }
                    }
                    setOnMessageRequested {
                        var messageSheet = MessageConfirmationBottomSheet.newInstance(connectState.draftMessage).apply {
                            // The confirmation result is only persisted as the default edit
                            // preference; this path never calls onConnectSent.
                            setOnResult { sendMessage ->
                                mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                                    premiumConnectViewModel.saveDefaultEditPreference(sendMessage)
                                }
                            }
                        }
                        // Shows the confirmation sheet after a short delay
                        mContext.lifecycleScope.launch {
                            // Waits 1000 ms. If the lifecycle is destroyed during the wait,
                            // lifecycleScope cancels the coroutine and the sheet is never added.
                            delay(1000)
                            // The sheet is added under the tag "Premium Connect", which lets the
                            // fragment manager find it by that tag later.
                            mContext.supportFragmentManager.beginTransaction().add(messageSheet, "Premium Connect").commit()
                        }
                    }
                }
            }
            is ConnectStateSheet3 -> {
                ConnectBottomSheet3.newInstance(connectState.draftMessage).apply {
                    // Unlike the other sheets, the boolean reported by this sheet becomes the
                    // second Message argument, and the same value is saved as the default edit
                    // preference.
                    setOnDraftSent { message, sendMessage ->
                        onConnectSent.invoke(Message(message, sendMessage, true))
                        mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {  premiumConnectViewModel.saveDefaultEditPreference(sendMessage)}
                    }
                }
            }
            is DefaultConnectState -> {
                // No sheet is built: the draft is delivered at once using the two-argument Message
                // form, and null tells the caller there is nothing to show.
                onConnectSent.invoke(Message(connectState.draftMessage, true))
                null
            }
        }
    }

    /**
     * Same branching as presentConnectSheet, but takes an explicit FragmentManager and
     * LifecycleOwner and reports a Message. It does not suspend.
     */
    fun presentConnectSheetIn(fragmentManager:FragmentManager, lifecycleOwner: LifecycleOwner, onConnectSent: (Message) -> Unit): BottomSheetDialogFragment? {
        // Mirrors the when in presentConnectSheet, but the launches below use lifecycleOwner's
        // scope, so their cancellation follows that owner, for example a fragment rather than its
        // activity.
        return when (val connectState = premiumConnectViewModel.getDraftMessageState("")) {
            is ConnectStateRedesigned -> {
                ConnectBottomSheetRedesigned.newInstance(connectState.draftMessage).apply {
                    setOnConnectSent { message ->
                        onConnectSent.invoke(Message(message, true,true))
                        lifecycleOwner.lifecycleScope.launch(appCoroutineDispatchers.networkIO) { premiumConnectViewModel.recordConnectAttempt() }
                    }
                }
            }
            is SecondConnectState -> {
                ConnectBottomSheet2.newInstance(connectState.draftMessage).apply {
                    setOnConnectSent { message ->
                        onConnectSent.invoke(Message(message, true,true))
                        lifecycleOwner.lifecycleScope.launch(appCoroutineDispatchers.networkIO) { premiumConnectViewModel.recordConnectAttempt() }
                    }
                }
            }
            is ThirdConnectState -> {
                ConnectBottomSheet2.newInstance(connectState.draftMessage).apply {
                    setOnConnectSent { message ->
                        onConnectSent.invoke(Message(message, true,true))
                        lifecycleOwner.lifecycleScope.launch(appCoroutineDispatchers.networkIO) { premiumConnectViewModel.recordConnectAttempt() }
                    }
                    setOnMessageRequested {
                        var messageSheet = MessageConfirmationBottomSheet.newInstance(connectState.draftMessage).apply {
                            setOnResult { sendMessage ->
                                lifecycleOwner.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                                    premiumConnectViewModel.saveDefaultEditPreference(sendMessage)
                                }
                            }
                        }
                        // Shows the confirmation sheet after a short delay
                        lifecycleOwner.lifecycleScope.launch {
                            delay(1000)
                            // Commits on the passed fragmentManager rather than an activity's, so
                            // the confirmation sheet is attached wherever the caller chooses.
                            fragmentManager.beginTransaction().add(messageSheet, "Premium Connect").commit()
                        }
                    }
                }
            }
            is ConnectStateSheet3 -> {
                ConnectBottomSheet3.newInstance(connectState.draftMessage).apply {
                    // Same pairing as in presentConnectSheet: onConnectSent is called first, then
                    // the preference save is launched on networkIO.
                    setOnDraftSent { message, sendMessage ->
                        onConnectSent.invoke(Message(message, sendMessage, true))
                        lifecycleOwner.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {  premiumConnectViewModel.saveDefaultEditPreference(sendMessage)}
                    }
                }
            }
            is DefaultConnectState -> {
                onConnectSent.invoke(Message(connectState.draftMessage, true))
                null
            }
        }
    }
}
