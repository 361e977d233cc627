/*
 * ProfileUiState with non-null title and message, unlike ShowAddPhotoFirstState's title.
 */
package app.profile.state

data class ShowPhotoRequestSuccess(val title: String, val msg: String) : ProfileUiState()
