/*
 * Extension helpers on AccountDeleteActivity that read and restore the delete-form state, open
 * links and screens, and show sheets, dialogs, toasts and snackbars. Unhappy reasons travel as a
 * comma-joined string of localized chip labels. getUnhappyReasonsText builds that string and
 * restoreUnhappyChips re-checks chips by matching the same labels, so the two must use identical
 * strings. Sub-reasons are restored from enum names by checkSubReasonRadio. Callers pass the
 * form's ViewGroup, and every id looked up must exist inside it.
 */
package accountdeletion2

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.gujaratishaadi.android.R
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.feature.account_deletion.presentation.activity.AccountDeleteActivity
import com.zalvara.android.feature.account_deletion.presentation.fragment.AccountDeleteAddPhotoBottomSheet
import com.zalvara.android.feature.account_deletion.presentation.fragment.AccountDeleteAppRatingBottomsheet
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteSubReason
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.utils.extensions.applyFadeInAnimation
import com.zalvara.android.utils.extensions.applyScaleInAnimation

/**
 * Every entry gets a trailing comma, so two checked chips give "A,B," and not "A,B".
 */
private fun StringBuilder.appendWithComma(string: String) {
    this.append(string).append(",")
}

fun AccountDeleteActivity.getSelectedSubReason(viewGroup: ViewGroup): AccountDeleteSubReason? {
    val checkedId =
        viewGroup.findViewById<RadioGroup>(R.id.radioGroupFoundFromElsewhere).checkedRadioButtonId
    // When no radio is checked, checkedRadioButtonId is -1; that value, like any id not listed
    // here, falls to else and yields null.
    return when (checkedId) {
        R.id.radioOfflineMatchmaker -> AccountDeleteSubReason.OFFLINE_MATCHMAKER
        R.id.radioOtherMatchMakingSites -> AccountDeleteSubReason.OTHER_MATCHMAKING_SITES
        R.id.radioOthers -> AccountDeleteSubReason.OTHERS
        R.id.radioRelativesOrFriends -> AccountDeleteSubReason.RELATIVES_OR_FRIENDS
        else -> {
            null
        }
    }
}

fun AccountDeleteActivity.getUnhappyReasonsText(viewGroup: ViewGroup): String {
    val builder = StringBuilder()
    // Labels follow the order in which the ChipGroup reports checked ids. With no chip checked,
    // nothing is appended.
    viewGroup.findViewById<ChipGroup>(R.id.chipGroupUnhappy).checkedChipIds.forEach {
        when (it) {
            R.id.chipNotEnoughMathces -> builder.appendWithComma(
                getString(R.string.not_enough_matches)
            )
            R.id.chipNoResponse -> builder.appendWithComma(getString(R.string.no_response_from_matches))
            R.id.chipFakeProfiles -> builder.appendWithComma(getString(R.string.some_profiles_don_t_seem_genuine))
            R.id.chipDifficultToUse -> builder.appendWithComma(getString(R.string.zalvara_is_difficult_to_use))
        }
    }
    return builder.toString()
}

fun AccountDeleteActivity.openUrl(url: String) {
    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // If no installed activity can handle the VIEW intent, resolveActivity returns null and
    // nothing is started. This avoids an ActivityNotFoundException.
    val componentName = browserIntent.resolveActivity(packageManager)
    componentName?.let {
        startActivity(browserIntent)
    }
}

fun AccountDeleteActivity.restoreUnhappyChips(viewGroup: ViewGroup, string: String) {
    // Splitting the trailing-comma string leaves an empty last piece, which matches no label and
    // is skipped. Chips are only ever checked here, never cleared.
    val unhappyReasonsString = string.split(",")
    unhappyReasonsString.forEach {
        when (it) {
            // Matching uses strings for the current locale, so text saved under another locale
            // checks no chips.
            getString(R.string.not_enough_matches) -> {
                viewGroup.findViewById<Chip>(R.id.chipNotEnoughMathces).isChecked = true
            }
            getString(R.string.no_response_from_matches) -> {
                viewGroup.findViewById<Chip>(R.id.chipNoResponse).isChecked = true
            }
            getString(R.string.some_profiles_don_t_seem_genuine) -> {
                viewGroup.findViewById<Chip>(R.id.chipFakeProfiles).isChecked = true
            }
            getString(R.string.zalvara_is_difficult_to_use) -> {
                viewGroup.findViewById<Chip>(R.id.chipDifficultToUse).isChecked = true
            }
        }
    }
}

fun AccountDeleteActivity.openAchievementSplash() {
    val intent = Intent(this, AchievementSplashActivity::class.java).apply {
        // NEW_TASK with CLEAR_TASK empties the existing task, so the splash becomes its only
        // activity and back does not return to the delete flow.
        flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    startActivity(intent)
}

fun AccountDeleteActivity.showPhotoLimitToast(photoLimit: Int) {
    val toast = Toast(this)
    toast.view = LayoutInflater.from(this).inflate(R.layout.toast_chip_red, null, false)
    toast.view?.findViewById<TextView>(R.id.textView)?.text =
        getString(R.string.only_amount_of_photo_can_be_selected, photoLimit)
    toast.duration = Toast.LENGTH_SHORT
    toast.show()
}

fun AccountDeleteActivity.checkSubReasonRadio(viewGroup: ViewGroup, string: String) {
    // Unknown names map to -1, which works as a sentinel that leaves every radio as it was.
    val radioId = when (string) {
        AccountDeleteSubReason.OFFLINE_MATCHMAKER.name -> R.id.radioOfflineMatchmaker
        AccountDeleteSubReason.OTHER_MATCHMAKING_SITES.name -> R.id.radioOtherMatchMakingSites
        AccountDeleteSubReason.RELATIVES_OR_FRIENDS.name -> R.id.radioRelativesOrFriends
        AccountDeleteSubReason.OTHERS.name -> R.id.radioOthers
        else -> -1
    }
    if (radioId != -1) {
        viewGroup.findViewById<RadioButton>(radioId).isChecked = true
    }

}

fun AccountDeleteActivity.showAppRatingSheet(onAppRatingDialogDismissed: () -> Unit) {
    AccountDeleteAppRatingBottomsheet().apply {
        w3 { onAppRatingDialogDismissed.invoke() }
    }.show(supportFragmentManager, AccountDeleteAppRatingBottomsheet::class.simpleName)
}

fun AccountDeleteActivity.playSuccessAnimation(it: ViewGroup, onAnimationEnd: () -> Unit) {
    val bounceAnimationSet = AnimatorSet()
    val animationView = it.findViewById<View>(R.id.animationView)
    // Both axes scale from 1 to 200 times the view's size. The set waits 200 ms, then each
    // animator runs for 800 ms.
    val scaleY = animationView.applyScaleInAnimation(propertyName = "scaleY", startValue = 1f, endValue = 200f)
    val scaleX = animationView.applyScaleInAnimation(propertyName = "scaleX", startValue = 1f, endValue = 200f)
    bounceAnimationSet.startDelay = 200
    bounceAnimationSet.duration = 800
    bounceAnimationSet.play(scaleY).with(scaleX)

    val heartAnim = it.findViewById<View>(R.id.ivHeart).applyFadeInAnimation(0)
    val bgAnim = it.findViewById<View>(R.id.ivBackground).applyFadeInAnimation(0)
    // scaleX runs together with scaleY, and the heart and background fade-ins start together only
    // after scaleY finishes.
    bounceAnimationSet.play(heartAnim).with(bgAnim).after(scaleY)

    bounceAnimationSet.start()
    // The listener is attached after start(). The completed flag makes the callback run once,
    // because a cancelled AnimatorSet reports cancel and then end.
    bounceAnimationSet.addListener(object : Animator.AnimatorListener {
        private var completed = false
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            if (completed) return
            completed = true
            onAnimationEnd.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
            if (completed) return
            completed = true
            onAnimationEnd.invoke()
        }

        override fun onAnimationStart(animation: Animator) {}
    })
}

fun AccountDeleteActivity.showAddPhotoSheet(onMediaOptionSelected: (String, List<CommonPhotoUploadPojo?>?) -> Unit) {
    AccountDeleteAddPhotoBottomSheet()
        .apply {
            u3 { mediaOption, resource ->
                onMediaOptionSelected.invoke(mediaOption, resource)
            }
        }.show(supportFragmentManager, AccountDeleteAddPhotoBottomSheet::class.simpleName)
}

fun AccountDeleteActivity.showDeletePhotoDialog(onDeletePhoto: () -> Unit) {
    val builder = AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox_V3)
    with(builder)
    {
        setTitle(getString(R.string.delete_photo))
        setMessage(getString(R.string.are_you_sure_you_want_to_delete_your_photo))
        // Only the positive button runs the callback. Cancel, or any other way of dismissing the
        // dialog, just closes it.
        setPositiveButton(getString(R.string.delete_photo)) { _, _ ->
            onDeletePhoto.invoke()
        }
        setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
    }
    builder.create().show()
}

fun AccountDeleteActivity.showSnackbar(message: String) {
    // The snackbar is anchored to the activity's content root, and its text colour is forced to
    // white so it stays readable.
    val mySnackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
    val snackbarView = mySnackbar.view
    val snackTextView =
        snackbarView.findViewById<TextView>(com.cometchat.chat.R.id.snackbar_text)
    snackTextView.setTextColor(Color.WHITE)
    mySnackbar.show()
}
