/*
 * Deep-link action for profiles or matches; only selectedProfileId and isShortlistProfiles are
 * required.
 */
package deeplink.action

data class OpenProfileOrMatches(
    val action: String?,
    val backNav: String?,
    val sortType: String?,
    val isShortlistProfiles: Boolean,
    val profileIds: List<String>?,
    val selectedProfileId: String
) : DeepLinkAction()
