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
 * service runs it and the session screen opens.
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
                        startActivity(Intent(this@TeldetraFlowActivity, CommunicationSessionActivity::class.java))
                    }
                }
            }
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
