/*
 * Passes the contact's mobile number and text message to the dialog fragment, then after a
 * one-second pause dismisses it as soon as it is resumed.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import kotlinx.coroutines.delay

class ShowMobileTextAction(
    private val fragment: ViewContactDialogFragment2,
    private val information: ViewContactUseCase.ContactInformation
) {

    suspend fun invoke() {
        fragment.showMobileText(
            information.mobileNumber,
            information.textMessage
        )
        delay(1000L)
        // Because repeatOnLifecycle suspends, invoke returns only after the fragment reaches
        // DESTROYED.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.dismiss()
        }
    }
}
