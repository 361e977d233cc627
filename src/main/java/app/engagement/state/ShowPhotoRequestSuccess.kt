/*
 * A UiEvent carrying a title, a message and a profile id, all non-null.
 */
package app.engagement.state

data class ShowPhotoRequestSuccess(val title: String, val message: String, val profileId: String) :
    UiEvent()
