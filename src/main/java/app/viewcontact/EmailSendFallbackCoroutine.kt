/*
 * Sends to the general information's email through the fragment, then after one second dismisses
 * the dialog while its lifecycle is RESUMED.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Sends email, waits, then dismisses the dialog once it is resumed.
 */
suspend fun EmailSendFallbackCoroutine(
    fragment: ViewContactDialogFragment2,
    information: ViewContactUseCase.GeneralInformation
) {
    fragment.sendEmail(information.email)
    delay(1000L)
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) { EmailSendFallbackDismiss(fragment) }
}

/**
 * The receiver is CoroutineScope so this can be called inside the repeatOnLifecycle block, whose
 * lambda runs with that receiver.
 */
private suspend fun CoroutineScope.EmailSendFallbackDismiss(fragment: ViewContactDialogFragment2) {
    fragment.dismiss()
}
