/*
 * Side effects this screen's view model can emit; none defined yet.
 */
package photo.folder.select

sealed class PhotoFolderSideEffect{
}
