/*
 * Builds and animates the onboarding scenes shown by MeetStoppageNewUsersActivity, choosing
 * layouts by whether the member is premium. showStoppageScene fades in its first scene, and when
 * that fade ends it waits briefly on the activity's lifecycle scope and then calls
 * showAllSetScene. showAllSetScene inflates either an upgrade prompt or an all-set confirmation
 * and moves to it with bounds, slide and fade transitions. Each button logs a tracking event and
 * closes the activity with a slide-out, and the upgrade button first requests the payment screen.
 */
package app.stoppage

import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet
import app.ui.extensions.finishWithSlideOut
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.chat.calling_onboard.MeetStoppageNewUsersActivity
import com.zalvara.android.utils.PaymentUtils
import di.factories.TrackingParams
import app.databinding.MeetSettingsAllSetBinding
import app.databinding.MeetSettingsFreeBinding
import app.databinding.MeetSettingsFreeSuccessBinding
import app.databinding.MeetSettingsSuccessBinding2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun showAllSetScene(activity: MeetStoppageNewUsersActivity) {


    /**
     * Free users
     * */
    if (!activity.getAppPreference().isMemberPremium()) {
        // The binding is inflated against the container but not attached to it, so the container
        // supplies layout params and createScene and goToScene decide when the view is shown.
        val freeCallToActionBinding =
            MeetSettingsFreeBinding.inflate(activity.layoutInflater, activity.getBinding().container, false)
        freeCallToActionBinding.actionButton.setOnClickListener {
            onUpgradeNowClicked(activity, it)
        }
        val gender = activity.getAppPreference().getGender()
        freeCallToActionBinding.gender = gender


        // The text view keeps its bounds animated, the image slides up 100 ms after start and the
        // upgrade button and wait text fade in after 200 ms; the set's 450 ms duration is applied
        // to every child.
        val allSetToUpgradeScene = TransitionSet().apply {
            addTransition(ChangeBounds().apply {
                addTarget(R.id.tv_can_receive_call)
            })

            addTransition(Slide(Gravity.BOTTOM).apply {
                addTarget(R.id.iv_all_set)
                setStartDelay(100)
                setInterpolator(DecelerateInterpolator())
            })

            addTransition(Fade().apply {
                addTarget(R.id.btn_upgrade_now)
                addTarget(R.id.tv_dont_like_to_wait)
                setStartDelay(200)
            })
            setDuration(450)
        }

        // createScene wraps the inflated root and goToScene runs the transition set into it, so
        // the target ids must exist in this layout.
        activity.goToScene(activity.createScene(freeCallToActionBinding), allSetToUpgradeScene)

    } else {
        /**
         * Premium users
         * */
        val callToActionBinding =
            MeetSettingsAllSetBinding.inflate(activity.layoutInflater, activity.getBinding().container, false)
        callToActionBinding.actionButton.setOnClickListener {
            onOkayGotItClicked(activity, it)
        }
        val gender = activity.getAppPreference().getGender()
        callToActionBinding.setGender(gender)

        val allSetScene = TransitionSet().apply {
            addTransition(ChangeBounds().apply {
                addTarget(R.id.tv_all_set)
                addTarget(R.id.tv_description)
            })

            addTransition(Slide(Gravity.BOTTOM).apply {
                addTarget(R.id.iv_all_set)
                setStartDelay(100)
                setInterpolator(DecelerateInterpolator())
            })
            setDuration(450)
        }

        activity.goToScene(activity.createScene(callToActionBinding), allSetScene)
    }

}

/**
 * Logs the click, asks the payment launcher for the payment screen with referral data, then closes
 * the activity.
 */
private fun onUpgradeNowClicked(activity: MeetStoppageNewUsersActivity, view: View) {
    activity.getTracker().trackEvent("meet_stoppage_new_users", "upgrade_now_clicked")

    val placement = "app_stoppage"
    // The same placement string fills both feature and pageName, while screen and clickSource
    // share a separate value.
    val trackingParams = TrackingParams(
        screen = "app_stoppage_zalvara_meet",
        feature = placement,
        pageName = placement,
        clickSource = "app_stoppage_zalvara_meet"
    )
    activity.getPaymentLauncher().getPaymentFragment(
        activity,
        "chat_video_call_settings_new_user",
        PaymentUtils.getPaymentReferralModel(trackingParams, "upgrade_now", )
    )


    finishWithSlideOut(activity)
}



private fun onOkayGotItClicked(activity: MeetStoppageNewUsersActivity, view: View) {
    activity.getTracker().trackEvent("meet_stoppage_new_users", "okay_got_it_clicked")
    finishWithSlideOut(activity)
}

/**
 * Shows the first scene of the sequence, which always hands off to showAllSetScene once its fade
 * finishes.
 */
fun showStoppageScene(activity: MeetStoppageNewUsersActivity) {

    /**
     * Free users
     * */
    if (!activity.getAppPreference().isMemberPremium()) {
        val freeSuccessBinding =
            MeetSettingsFreeSuccessBinding.inflate(
                activity.layoutInflater,
                activity.getBinding().container,
                false
            )
        // Fade and set both call setDuration, but the set applies its 500 ms to each child, so the
        // fade runs 500 ms; then 300 ms delay means showAllSetScene starts about 800 ms after the
        // scene change.
        val freeToPremiumTransition = TransitionSet().apply {
            addTransition(Fade(Fade.IN).apply {
                setDuration(250)
                addTarget(R.id.tv_can_receive_call)
                // The listener is on the Fade itself, so it fires when that fade ends, not when
                // the whole set ends.
                addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        // lifecycleScope is cancelled when the activity is destroyed, so the
                        // delayed scene change does not run on a finished activity.
                        activity.lifecycleScope.launch {
                            delay(300)
                            showAllSetScene(activity)
                        }
                    }
                })
            })
            setDuration(500)
            setInterpolator(LinearInterpolator())
        }
        activity.goToScene(activity.createScene(freeSuccessBinding), freeToPremiumTransition)

    } else {
        /**
         * Premium users
         * */
        val callToActionBinding =
            MeetSettingsSuccessBinding2.inflate(activity.layoutInflater, activity.getBinding().container, false)
        // With the set's 500 ms applied to both fades, tv_all_set fades over 0–500 ms and
        // tv_description over 250–750 ms; the 200 ms delay then starts showAllSetScene about 950
        // ms in.
        val buttonToSuccessTransition = TransitionSet().apply {
            addTransition(Fade(Fade.IN).apply {
                setDuration(250)
                addTarget(R.id.tv_all_set)
            })
            addTransition(Fade(Fade.IN).apply {
                setDuration(250)
                addTarget(R.id.tv_description)
                setStartDelay(250)
                // The listener sits on the later of the two fades, so the next scene waits until
                // both texts are visible.
                addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        activity.lifecycleScope.launch {
                            delay(200)
                            showAllSetScene(activity)
                        }
                    }
                })
            })
            setDuration(500)
            setInterpolator(LinearInterpolator())

        }

        activity.goToScene(activity.createScene(callToActionBinding), buttonToSuccessTransition)
    }

}
