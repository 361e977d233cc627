/*
 * A sealed set of three photo actions, each carrying only one Int index.
 */
package app.memberphoto.carousel

sealed class PhotoAction {
  data class DeletePhoto(
    val index: Int
  ): PhotoAction()

  data class MakeProfilePicture(
    val index: Int
  ): PhotoAction()

  data class MovedToIndex(
    val index: Int
  ): PhotoAction()
}
