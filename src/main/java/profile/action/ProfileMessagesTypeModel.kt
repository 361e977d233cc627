/*
 * Carries toast text and an untyped key that selects the toast's colour.
 */
package profile.action

data class ProfileMessagesTypeModel(val messages: String?, val messageType: Any?)
