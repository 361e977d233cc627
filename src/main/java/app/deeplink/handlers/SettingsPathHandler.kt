/*
 * Opens the settings screen, naming the section whose path fragment appears in the url.
 */
package app.deeplink.handlers

import deeplink.action.DeepLinkAction
import deeplink.action.OpenScreenSettings

internal class SettingsPathHandler : DeeplinkHandler {

    private val settingsPaths = listOf(
        "contact-details",
        "push-notifications",
        "contact-filters",
        "hide-profile",
        "delete-profile",
        "my-account",
    )

    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val actions = mutableListOf<DeepLinkAction>()
        val url = requestDTO.url

        // Takes the first entry in list order that the url contains: ".../settings/hide-profile"
        // gives "hide-profile", while a bare ".../settings" gives null.
        val entryFrom = settingsPaths.find { entry ->
            url.contains(entry)
        }

        actions.add(OpenScreenSettings(entryFrom))

        return DeeplinkHandler.ResponseDTO(
            interactions = actions,
        )
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        val url = requestDTO.url
        // Only "contact-details", "settings" and "my-account" admit a url, so a
        // "push-notifications" link reaches handle only when it also contains "settings".
        return (url.contains("contact-details")) || (url.contains("settings")) || (url.contains("my-account"))
    }

}
