/*
 * Requests the profile detail screen, passing arguments in a nullable-valued map.
 */
package app.chat.message

data class ShowProfileDetailScreen(val data: Map<String, Any?>) : ScreenState()
