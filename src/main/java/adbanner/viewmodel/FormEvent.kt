/*
 * A one-shot event, posted after the ad refresh that follows submission.
 */
package adbanner.viewmodel

sealed class FormEvent {
    object FormSubmitted : FormEvent()
}
