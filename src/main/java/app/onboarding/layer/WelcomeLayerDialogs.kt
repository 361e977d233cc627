/*
 * Adds the welcome bottom sheet to the activity's fragment manager, tagged with the fragment's
 * simple class name.
 */
package app.onboarding.layer

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.feature.matches.revamp.onboarding.WelcomeLayerBottomSheetDialogFragment

fun showWelcomeLayer(context: Context, dialogDismissed: (() -> Unit)?) {
    val overlayDialog = WelcomeLayerBottomSheetDialogFragment().apply {
        setOnDialogDismissed(dialogDismissed)
    }
    // Back press and outside touches cannot dismiss the sheet.
    overlayDialog.isCancelable = false
    (context as? AppCompatActivity)
        ?.supportFragmentManager
        ?.beginTransaction()
        ?.add(
            overlayDialog,
            WelcomeLayerBottomSheetDialogFragment::class.java.simpleName
        )
        ?.commitAllowingStateLoss()
}
