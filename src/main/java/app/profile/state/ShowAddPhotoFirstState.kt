/*
 * ProfileUiState with nullable title, required message and a String-keyed map.
 */
package app.profile.state

data class ShowAddPhotoFirstState(val title: String?, val msg: String, val data: Map<String, Any>) :
    ProfileUiState()
