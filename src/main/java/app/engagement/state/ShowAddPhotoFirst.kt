/*
 * UI event with a nullable title, a message and a string-keyed map of arbitrary values.
 */
package app.engagement.state

data class ShowAddPhotoFirst(val title: String?, val message: String, val data: Map<String, Any>): UiEvent()
