package com.zaltedor.astrollogers_listing.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di3.AppModule
import app.evvelia.TeldetraListingViewModel
import app.module.config.ModuleProvider
import app.resources3.Id
import app.resources3.Layout2
import androidx.lifecycle.lifecycleScope
import app.databinding2.BottomSheetWaitingBinding
import com.gujaratishaadi.android.R
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.takeWhile
import sessionqueue.hideSheet
import sessionqueue.setupSessionSheet
import com.zaltedor.astrollogers_listing.ui.listing.fragment.TeldetraListingFragment
import com.zaltedor.core.permissions.PermissionResult
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.realtime_services.session.CommunicationSessionActivity
import com.zaltedor.routes.realtime_communication.SessionParams
import kotlinx.coroutines.launch
import mvi.binding.PresenterLazy
import teldetra.events.SessionRequestListener
import unnamed.UserFormResponse

/**
 * The astro module's first screen, opened by TeldetraFlowNavigator: it shows the teldetra listing page in its container.
 * A session that the member's details form requested starts here: the mode's permissions are asked, then the session
 * service runs it; the member waits in the queue sheet over the listing, and the session screen opens once the teldetra
 * takes the member.
 */
class TeldetraFlowActivity : AppCompatActivity(), SessionRequestListener {

    /** The listing's presenter, made by the astro component's registry. */
    val presenter: TeldetraListingViewModel by PresenterLazy(
        { viewModelStore },
        { ((application as ModuleProvider).provide() as AppModule).getRegistry() },
        TeldetraListingViewModel::class
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layout2.activity_teldetra_flow)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(Id.container, TeldetraListingFragment()).commit()
        }
    }

    override fun onSessionRequested(
        teldetra: Teldetra,
        data: UserFormResponse,
        mode: Mode,
        memberDisplayName: String,
        configData: ConfigData,
        memberDisplayPicUrl: String?
    ) {
        val helper = ((application as ModuleProvider).provide() as AppModule).sessionPermissionHelper()
        lifecycleScope.launch {
            with(helper) {
                requestSessionPermission(mode) { result ->
                    if (result is PermissionResult.PermissionGranted) lifecycleScope.launch {
                        // The chat is with the teldetra's own id (ChatPresenter reads the conversation id as the teldetra's);
                        // no teldetra field gives a photo, so none is passed.
                        initializeSession(SessionParams.Initialize(
                            teldetra.details.id, teldetra.details.name, "", teldetra.details.id, mode, teldetra.isFree,
                            sessionDurationInSeconds = configData.defaultDuration, waitTimeInSeconds = teldetra.waitTime.toLong()
                        ))
                        // The member waits on the listing (the queue sheet shows only over it), so the form closes.
                        supportFragmentManager.popBackStackImmediate()
                        followSession(teldetra, mode, configData)
                    }
                }
            }
        }
    }

    /**
     * Follows the started session: while the member is in the teldetra's queue, the queue sheet shows the wait over the
     * listing (its cancel cancels the session); once the teldetra takes the member, the sheet goes and the session screen
     * opens. A session that ends first only takes the sheet away.
     */
    private fun followSession(teldetra: Teldetra, mode: Mode, configData: ConfigData) {
        val holder = ((application as ModuleProvider).provide() as AppModule).stateHolder()
        val sheet = BottomSheetWaitingBinding.bind(findViewById(R.id.session_queue_sheet))
        lifecycleScope.launch {
            // A session not yet started (or the last one's end, until its engine resets) is not this session's.
            holder.sessionStateFlow().dropWhile { it is SessionState.ActiveSessionState || it is SessionState.SessionEnded }
                .takeWhile { state ->
                    when (state) {
                        is SessionState.SessionInQueueState -> sheet.setupSessionSheet(
                            configData, supportFragmentManager, this@TeldetraFlowActivity, teldetra.details.name, lifecycleScope,
                            state.waitTime, mode, teldetra.details.id,
                            cancelSession = {
                                holder.mutableSessionState().value = SessionState.SessionEnded(
                                    teldetra.details.id, teldetra.details.name, "", mode, SessionState.SessionEnded.Reason.CANCELLED_BY_USER
                                )
                            },
                            bottomSheetStateChanged = {},
                            trackClick = { event, teldetraId -> presenter.trackEvent(event, teldetraId) }
                        )
                        is SessionState.SessionEnded -> sheet.hideSheet {}
                        is SessionState.RequestToConnectState, is SessionState.SessionStartingState, is SessionState.SessionStarted -> {
                            sheet.hideSheet {}
                            startActivity(Intent(this@TeldetraFlowActivity, CommunicationSessionActivity::class.java))
                        }
                        else -> {}
                    }
                    state is SessionState.SessionInitiatedState || state is SessionState.SessionInQueueState
                }.collect()
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            launchWithAnimation: Boolean,
            launchInNewTask: Boolean,
            bundle: Bundle?,
        ): Intent = Intent(context, TeldetraFlowActivity::class.java).apply {
            bundle?.let { putExtras(it) }
            putExtra("launchWithAnimation", launchWithAnimation)
            if (launchInNewTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
