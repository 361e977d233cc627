/*
 * Gives the contact's mobile number to the fragment's callPhone, waits one second, then dismisses
 * the dialog once the fragment's lifecycle is resumed.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Calls phone, waits, then dismisses the dialog once it is resumed.
 */
suspend fun PhoneContactCoroutine(
    fragment: ViewContactDialogFragment2,
    information: ViewContactUseCase.ContactInformation
) {
    fragment.callPhone(information.mobileNumber)
    delay(1000L)
    // If the fragment is paused at this point, dismiss() is held back until its next return to
    // RESUMED.
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) { PhoneContactDismiss(fragment) }
}

private suspend fun CoroutineScope.PhoneContactDismiss(fragment: ViewContactDialogFragment2) {
    fragment.dismiss()
}
