/*
 * Groups the text, submit and resend callbacks handed to the SMS receiver.
 */
package app.mobileverification

interface SmsReceiverCallback {
    val onTextChange: (String) -> Unit
    val onSubmit: () -> Unit
    val onResend: () -> Unit
}
