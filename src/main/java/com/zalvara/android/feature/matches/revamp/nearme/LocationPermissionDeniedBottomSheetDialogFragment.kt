/*
 * Shows a bottom sheet after location permission has been denied. Cancel records a tracking event
 * and closes the sheet. Allow records a different event, opens this app's system settings page and
 * sets a flag. When the fragment resumes with that flag set, it notifies the parent fragment
 * through LocationPermissionListener and dismisses itself. Injection happens in onCreate, so the
 * tracking and preference fields are set before any click can use them.
 */
package com.zalvara.android.feature.matches.revamp.nearme

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.fragment.app.DialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import app.databinding.CircleAvatarBinding
import app.di5.InjectorHolder
import app.location.nearme.LocationPermissionListener
import javax.inject.Inject

class LocationPermissionDeniedBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<CircleAvatarBinding>() {

    @Inject
    lateinit var locationTracking: LocationBasedNearMeTracking
    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper


    /**
     * Set when settings are opened and read in onResume. It is cleared before the callback runs,
     * so later resumes do not repeat the notification.
     */
    private var isReturningFromSettings: Boolean = false
    /**
     * Only set when the parent is NearMeMatchesFragment or MatchesListingFragment. With any other
     * parent this stays null and a return from settings only dismisses the sheet.
     */
    private var onUserBackFromSettingsListener: LocationPermissionListener? = null

    private fun inject() = InjectorHolder.injector.inject(this)

    override fun getLayoutResId() = R.layout.fragment_location_permission_denied_bottom_sheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        inject()
    }

    override fun onResume() {
        super.onResume()
        if(isReturningFromSettings){
            isReturningFromSettings = false
            // The permission state is not checked here. Coming back from settings always reports
            // onPermissionDenied.
            onUserBackFromSettingsListener?.onPermissionDenied()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (parentFragment) {
            is NearMeMatchesFragment -> {
                onUserBackFromSettingsListener = parentFragment as NearMeMatchesFragment
            }

            is MatchesListingFragment -> {
                onUserBackFromSettingsListener = parentFragment as MatchesListingFragment
            }
        }

        getBinding().also {
            // The icon image acts as the cancel control.
            it.iconImage.setOnClickListener(::onCancelClick)
            it.actionButton.setOnClickListener(::onAllowLocationClick)
        }
    }

    private fun onCancelClick(view: View) {
        locationTracking.track(
            iPreferenceHelper.getMemberId(),
            LocationBasedNearMeTracking.State.PERMANENT_DENY_ALLOW_LOCATION_CANCEL
        )
        dismiss()
    }

    private fun onAllowLocationClick(view: View) {
        if (context != null) {
            locationTracking.track(
                iPreferenceHelper.getMemberId(),
                LocationBasedNearMeTracking.State.PERMANENT_DENY_ALLOW_LOCATION_CLICK
            )
            // The package URI targets this app's details page. NEW_TASK, NO_HISTORY and
            // EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and recents.
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    .setData(Uri.parse("package:${context?.packageName}"))
            )
        }
        isReturningFromSettings = true
    }
}
