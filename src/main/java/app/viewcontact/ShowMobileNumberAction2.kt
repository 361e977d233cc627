/*
 * Passes the contact's mobile number to the dialog fragment, pauses one second, then dismisses the
 * fragment when its lifecycle is resumed.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import kotlinx.coroutines.delay

class ShowMobileNumberAction2(
    private val fragment: ViewContactDialogFragment2,
    private val information: ViewContactUseCase.ContactInformation
) {


    suspend fun invoke() {
        fragment.showMobileNumber(information.mobileNumber)
        delay(1000L)
        // Close the dialog once the user is back on the screen
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // invoke does not return until the fragment's lifecycle is destroyed, because
            // repeatOnLifecycle suspends until then.
            fragment.dismiss()
        }
    }
}
