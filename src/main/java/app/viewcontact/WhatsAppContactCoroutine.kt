/*
 * Passes the mobile number and the value d() returns from whatsappMessage to sendWhatsAppMessage,
 * waits one second, then dismisses the dialog once resumed.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Sends WhatsApp message, waits, then dismisses the dialog once it is resumed.
 */
suspend fun WhatsAppContactCoroutine(
    fragment: ViewContactDialogFragment2,
    information: ViewContactUseCase.ContactInformation
) {
    // The result of d() is cast to String; a null or non-String result throws here, so no delay or
    // dismissal follows.
    fragment.sendWhatsAppMessage(information.mobileNumber, information.whatsappMessage.d() as String)
    delay(1000L)
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) { DismissDialogOnly(fragment) }
}

private suspend fun CoroutineScope.DismissDialogOnly(fragment: ViewContactDialogFragment2) {
    fragment.dismiss()
}
