/*
 * Runs the same steps as the email action: display the email, wait one second, then dismiss when
 * resumed.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import kotlinx.coroutines.delay

suspend fun ShowEmailAddressCopyAction(fragment: ViewContactDialogFragment2, information: ViewContactUseCase.GeneralInformation) {
    fragment.displayEmailAddress(information.email)
    // Cancelling the caller during this one-second wait leaves the email shown and the dialog
    // open, since dismissal comes after.
    delay(1000)
    // Dismiss the dialog whenever it reaches the RESUMED state
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        fragment.dismiss()
    }
}
