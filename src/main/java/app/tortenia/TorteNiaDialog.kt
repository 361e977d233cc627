package app.tortenia

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import app.databinding.RecentlyJoinedPropositionBinding
import app.membership.ui.loadWithRoundGenderPlaceholder
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.tracking.FirebaseTracking

/**
 * The pair's first action runs once, as soon as this is called and before the dialog is built. The
 * second runs only from the action button.
 */
fun show(
    context: Context,
    profilePic: String?,
    genderEnum: GenderEnum,
    goPremiumClickFunction: Pair<() -> Unit,() -> Unit>,
) {
    // Sending a Tracking event when Just Joined layer is shown
    goPremiumClickFunction.first.invoke()
    FirebaseTracking.trackEvent("just_joined_layer")

    val dialog = AppCompatDialog(context, R.style.WhatsAppDialog)

    // Disabling the title and keeping the transparent background
    dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // Referencing the DataBinding Class, in order to access the Views
    val binding = RecentlyJoinedPropositionBinding.inflate(LayoutInflater.from(context))
    val profilePicView = binding.avatarImage
    profilePicView.loadWithRoundGenderPlaceholder(profilePic, genderEnum)

    // Assign Single onClick listener per button
    binding.actionButton.setOnClickListener { view -> onGoPremiumClick(goPremiumClickFunction, dialog, view) }
    // The avatar image is the close control. It dismisses without running either action.
    binding.avatarImage.setOnClickListener { view -> onCloseClick(dialog, view) }

    dialog.setContentView(binding.root)
    // Cancelling by an outside tap also skips the second action.
    dialog.setCanceledOnTouchOutside(true)
    dialog.show()
}

// Runs the second action of the pair and closes the dialog
private fun onGoPremiumClick(goPremiumClickFunction: Pair<() -> Unit,() -> Unit>,
                             dialog: AppCompatDialog, view: View) {
    goPremiumClickFunction.second.invoke()
    dialog.dismiss()
}

// Closes the dialog
private fun onCloseClick(dialog: AppCompatDialog, view: View) {
    dialog.dismiss()
}
