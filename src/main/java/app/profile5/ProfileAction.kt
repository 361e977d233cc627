/*
 * Profile actions hold a single case that starts by profile id.
 */
package app.profile5

sealed class ProfileAction {

    data class Start(val profileId: String) : ProfileAction()
}
