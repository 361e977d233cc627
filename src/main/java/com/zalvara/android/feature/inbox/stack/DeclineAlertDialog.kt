/*
 * Shows a dialog that asks the user to take another look at a profile they are declining. The init
 * block injects tracking, styles the window, inflates and fills the layout, attaches the listeners
 * and logs the shown event, in that order. "View profile" passes dpProfileId to the caller's
 * callback. The checkbox writes the same dont-show preference that DeclineAlertUsecase reads, so
 * turning it on stops later alerts.
 */
package com.zalvara.android.feature.inbox.stack

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import bindings.DeclineAlertDialogBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.inbox.trackings.DeclineAlertTracking
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.SectionData
import injection.InjectionComponentProvider
import javax.inject.Inject

class DeclineAlertDialog(
    val activity: FragmentActivity,
    val profileId: String,
    val profileName: String?,
    val data: List<SectionData>?,
    val dpProfileId: ProfileId,
    val openProfileCallback: (ProfileId, Boolean) -> Unit,
    val prefs: IPreferenceHelper
) :
    Dialog(activity) {
    companion object {
        val EVENT_LOC = "_decline_alert"
    }

    @Inject
    lateinit var tracking: DeclineAlertTracking

    init {
        // This comes first because the last line of init and every listener use the lateinit
        // tracking field.
        InjectionComponentProvider.getComponent().inject(this)
        // requestWindowFeature must be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated layout's own shape visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        window?.attributes?.windowAnimations = R.style.DialogAnimation_2
        val binding = DeclineAlertDialogBinding.inflate(LayoutInflater.from(activity))
        // The content has to be set before populateView and attachEvents, because their
        // findViewById calls search this view tree.
        setContentView(binding.root)
        populateView(binding)
        attachEvents()
        tracking.trackEvent(DeclineAlertTracking.Events.dialog_shown, profileId)
    }

    private fun attachEvents() {
        findViewById<AppCompatButton>(R.id.btn_view_profile).setOnClickListener {
            tracking.trackEvent(DeclineAlertTracking.Events.view_profile, profileId)
            // profileId is used only for tracking, while the callback receives dpProfileId
            // together with true.
            openProfileCallback(dpProfileId, true)
            dismiss()
        }
        findViewById<AppCompatButton>(R.id.btn_not_interested).setOnClickListener {
            tracking.trackEvent(DeclineAlertTracking.Events.not_interested, profileId)
            dismiss()
        }
        findViewById<AppCompatImageView>(R.id.img_close).setOnClickListener {
            tracking.trackEvent(DeclineAlertTracking.Events.cancelled, profileId)
            dismiss()
        }
        // Each toggle is saved immediately, without waiting for the dialog to close.
        findViewById<AppCompatCheckBox>(R.id.chk_dont_show).setOnCheckedChangeListener { compoundButton, b ->
            prefs.setDontShowPromptEnabled(b)
            if (b) {
                tracking.trackEvent(DeclineAlertTracking.Events.dont_show_again_on, profileId)
            } else {
                tracking.trackEvent(DeclineAlertTracking.Events.dont_show_again_off, profileId)
            }
        }
    }

    private fun populateView(binding: DeclineAlertDialogBinding) {
        binding.data = data
        // A null or blank name, for example "  ", falls back to showing profileId.
        val displayName = if (profileName.isNullOrBlank()) profileId else profileName
        findViewById<TextView>(R.id.tv_users_profile).text = activity.resources.getString(R.string.mind_taking_another_look_at_profile).format(displayName)
        // The checkbox appears only if the user has not opted out and the daily shown counter is
        // above 1. Because the use case increments that counter before the dialog opens, this
        // means the second alert of the day onward.
        if (!prefs.isDontShowPromptEnabled()) {
            if (prefs.getDeclineAlertShownCounter() > 1) {
                findViewById<AppCompatCheckBox>(R.id.chk_dont_show).visibility = View.VISIBLE
            }
        }
    }
}
