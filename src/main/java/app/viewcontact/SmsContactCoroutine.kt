/*
 * Passes the contact's mobile number and text message to the fragment's sendSms, pauses one
 * second, then dismisses the dialog once the fragment is RESUMED.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Sends SMS, waits, then dismisses the dialog once it is resumed.
 */
suspend fun SmsContactCoroutine(
    fragment: ViewContactDialogFragment2,
    information: ViewContactUseCase.ContactInformation
) {
    fragment.sendSms(information.mobileNumber, information.textMessage)
    // The value is in milliseconds, so 1000L is one second; the caller's coroutine is suspended
    // during it, not blocked.
    delay(1000L)
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) { SmsContactDismiss(fragment) }
}

private suspend fun CoroutineScope.SmsContactDismiss(fragment: ViewContactDialogFragment2) {
    fragment.dismiss()
}
