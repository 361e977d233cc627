/*
 * Chat screen event with no payload that asks to open blue tick verification.
 */
package app.chat.state

data object ShowBlueTickVerificationScreen : ChatScreenState()
