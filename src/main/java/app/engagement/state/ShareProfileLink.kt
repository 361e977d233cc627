/*
 * UI event carrying the content to share as a single string.
 */
package app.engagement.state

data class ShareProfileLink(val shareContent: String): UiEvent()
