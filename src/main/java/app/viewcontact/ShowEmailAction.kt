/*
 * Shows the contact's email in the dialog fragment, waits one second, then dismisses the fragment
 * once it is resumed.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import kotlinx.coroutines.delay

class ShowEmailAction(
    private val fragment: ViewContactDialogFragment2,
    private val information: ViewContactUseCase.GeneralInformation
) {

    suspend fun invoke() {
        fragment.showEmail(information.email)
        delay(1000L)
        // The block runs only while the fragment is RESUMED, so if the user has left the screen,
        // dismissal waits for their return.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.dismiss()
        }
    }
}
