/*
 * Passes the mobile number and the result of d() on the WhatsApp message to the dialog fragment,
 * then dismisses it one second later once resumed.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import kotlinx.coroutines.delay

class ShowWhatsappAction(
    private val fragment: ViewContactDialogFragment2,
    private val information: ViewContactUseCase.ContactInformation
) {


    suspend fun invoke() {
        fragment.showWhatsapp(
            information.mobileNumber,
            information.whatsappMessage.d()
        )
        // The same one-second pause as the other show actions keeps the shown content visible
        // briefly before dismissal.
        delay(1000L)
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.dismiss()
        }
    }
}
