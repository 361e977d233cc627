/*
 * Passes the general information's email to the fragment's sendEmail, pauses one second, then
 * dismisses the dialog once the fragment's own lifecycle is resumed.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Sends email, waits, then dismisses the dialog once it is resumed;
 * same steps as [EmailSendCoroutine].
 */
suspend fun EmailFollowupCoroutine(
    fragment: ViewContactDialogFragment2,
    information: ViewContactUseCase.GeneralInformation
) {
    fragment.sendEmail(information.email)
    // This pause can be cancelled: if the calling scope is cancelled here, neither the wait for
    // RESUMED nor dismiss() happens.
    delay(1000L)
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) { EmailFollowupDismiss(fragment) }
}

private suspend fun CoroutineScope.EmailFollowupDismiss(fragment: ViewContactDialogFragment2) {
    fragment.dismiss()
}
