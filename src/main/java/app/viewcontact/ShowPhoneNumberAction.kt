/*
 * Displays the mobile number together with the text message, waits one second, then dismisses the
 * dialog when resumed.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import kotlinx.coroutines.delay

suspend fun ShowPhoneNumberAction(fragment: ViewContactDialogFragment2, information: ViewContactUseCase.ContactInformation) {
    fragment.displayPhoneNumber(information.mobileNumber, information.textMessage)
    // A caller cancelled during this pause stops here, so the number stays shown and the dialog is
    // not dismissed.
    delay(1000)
    // Dismiss the dialog whenever it reaches the RESUMED state
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        fragment.dismiss()
    }
}
