/*
 * Shows a bottom sheet that asks the user to allow notifications and records what they choose.
 * Allow either launches the system POST_NOTIFICATIONS request or opens app settings. Which one
 * depends on the OS check, whether a request is still possible, and the stored denial count. The
 * system result is written to OnDeckRepository, and a denial also raises the persisted counter.
 * Injection must run in onCreate before the view model or the trackers are used. The view model is
 * bound and sent its first action in onViewCreated, before the click listeners are attached, and
 * onDismiss hands control back through onDismissCallback.
 */
package com.zalvara.android.feature.notification_permission.on_dr_screen

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.notification_permission.data.tracking.ContextualLayerTracking
import com.zalvara.android.feature.notification_permission.data.tracking.ContextualNotificationPermissionTracking
import com.zalvara.android.feature.notification_permission.utils.ContextualUtils
import com.zalvara.android.feature.ondeck.repository.OnDeckRepository
import com.zalvara.android.feature.ondeck.view.resolver.SupportedTypes
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.evvitix.helpers.view.StateEventView
import app.databinding.AvatarGuidelineBinding
import app.di5.InjectorHolder
import app.view.binding.ViewModelBinder
import app.ondeck.campaign.CampaignDictionary
import app.ondeck.campaign.OnDeckRequest
import app.ondeck.campaign.OnDeckRequestHandler
import notificationpermission.NotificationPermissionViewModel
import notificationpermission.PermissionAction
import notificationpermission.PermissionEffect
import notificationpermission.PermissionIntent
import javax.inject.Inject

class PermissionLayerOnDRLandingBottomSheet: BaseBottomSheetDialogFragment<AvatarGuidelineBinding>(),
    StateEventView<PermissionIntent, PermissionEffect> {

    /**
     * Run from onDismiss after the sheet closes, whatever closed it; when null, nothing runs.
     */
    var onDismissCallback: (() -> Unit)? = null

    /**
     * Assigned in onCreate from the injected factory, so reading it before onCreate throws.
     */
    lateinit var viewModel: NotificationPermissionViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contextualLayerTracking: ContextualLayerTracking

    @Inject
    lateinit var iPersistantPreferenceHelper: IPersistablePreferencesHelper

    @Inject
    lateinit var onDeckUseCase: OnDeckRequestHandler

    @Inject
    lateinit var campaignDictionary: CampaignDictionary

    @Inject
    lateinit var onDeckRepository: OnDeckRepository

    /**
     * Registered as a property initializer so it exists before the fragment is created, which the
     * Activity Result API requires; the callback receives whether the permission was granted.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            onPermissionResult(isGranted)
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notification_permission_on_dr_landing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.Theme_Zalvara_BottomSheet_ZalvaraMeet
        )
        // Must run before ViewModelProvider and the tracking call, because both use injected
        // fields.
        InjectorHolder.injector.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(NotificationPermissionViewModel::class.java)
        // Fires on every onCreate, so it fires again when the fragment is recreated.
        contextualLayerTracking.track(ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_DR_DISPLAYED)
    }

    override fun render(state: PermissionIntent) {
    }

    override fun onEvent(event: PermissionEffect) {
    }

    private fun trackNavigateToAppInfo() {
        // Reports the settings fallback under a different event for each OS band.
        if (ContextualUtils.isOs13OrAbove()) {
            contextualLayerTracking.track(ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_DR_OS13_OR_ABOVE_NAVIGATE_TO_APP_INFO)
        } else {
            contextualLayerTracking.track(ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_DR_OS12_OR_BELOW_NAVIGATED_TO_APP_INFO)
        }
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on lower levels this
        // does nothing and no result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            contextualLayerTracking.track(ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_DR_ANDROID_PERMISSION_LAYER_DISPLAYED)
        }
    }

    private fun setupClickListeners() {
        // Allow and Maybe later map to these two views.
        binding.actionButton.setOnClickListener {
            onAllowClicked(it)
        }

        binding.professionText.setOnClickListener {
            onMaybeLaterClicked(it)
        }
    }

    private fun onAllowClicked(view: View) {
        // When the fragment has no activity, neither branch runs, but the tracking and campaign
        // steps below still do.
        activity?.let {
            // After two denials the system dialog is no longer shown, so fall back to app settings
            if (ContextualUtils.isOs13OrAbove() && ContextualUtils.canRequestPermission(it) && iPersistantPreferenceHelper.notificationPermissionDeniedCount < 2) {
                requestNotificationPermission()
            } else {
                ContextualUtils.openAppSettings(it)
                trackNavigateToAppInfo()
                dismissAllowingStateLoss()
            }
        }
        // Tracked whichever branch ran, including when activity was null.
        contextualLayerTracking.track(ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_DR_ALLOW_CLICKED)
        // The on-deck click is reported only when a campaign is available.
        campaignDictionary.peekCampaign()?.let {
            onDeckUseCase.handle(
                OnDeckRequest.SelfHandleClicked(
                    it,
                    SupportedTypes.ContextualNotificiationPermission.value
                )
            )
        }
    }

    private fun onMaybeLaterClicked(view: View) {
        contextualLayerTracking.track(ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_DR_MAYBE_LATER_CLICKED)
        // Dismissing while allowing state loss keeps a late click after onSaveInstanceState from
        // throwing.
        dismissAllowingStateLoss()
    }

    /**
     * Sent once each time the view is created.
     */
    private fun dispatchInitialAction() {
        viewModel.handleAction(
            PermissionAction.ConfirmAction
        )
    }

    private fun onPermissionResult(isGranted: Boolean) {
        // Both outcomes are passed to the repository before the branch.
        onDeckRepository.setNotificationPermissionGranted(isGranted)
        if (isGranted) {
            contextualLayerTracking.track(ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_DR_PERMISSION_ALLOWED)
            dismissAllowingStateLoss()
        } else {
            // For example, a stored count of 1 becomes 2 in both preferences and the repository,
            // so the next Allow goes to settings.
            val updatedDeniedCount =
                iPersistantPreferenceHelper.notificationPermissionDeniedCount + 1
            iPersistantPreferenceHelper.setNotificationPerimissionDeniedCount(updatedDeniedCount)
            onDeckRepository.setPermissionDeniedCount(updatedDeniedCount)
            contextualLayerTracking.track(ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_DR_PERMISSION_DENIED)
            dismissAllowingStateLoss()
        }
    }

    private fun observeStates() {
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed and must not
        // start before onViewCreated.
        ViewModelBinder(this, viewModel).observe(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeStates()
        // Observation starts first so that states produced by this action reach render.
        dispatchInitialAction()
        setupClickListeners()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal completes.
        onDismissCallback?.invoke()
    }
}
