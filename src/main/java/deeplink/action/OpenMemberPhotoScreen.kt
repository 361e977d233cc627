/*
 * Member photo screen action; eventRef and eventLocation are both optional.
 */
package deeplink.action

data class OpenMemberPhotoScreen(
    val eventRef: String?,
    val eventLocation: String?
) : DeepLinkAction()
