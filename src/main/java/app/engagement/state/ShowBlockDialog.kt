/*
 * UI event pairing a message with the AllowChatUseCase passed as blockCallback.
 */
package app.engagement.state

data class ShowBlockDialog(val message: String, val blockCallback: AllowChatUseCase): UiEvent()
