package app.deeplink.handlers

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

    override suspend fun handle(requestDTO: DeeplinkRequest): DeeplinkResponse {
        val actions = mutableListOf<DeeplinkInteraction>()
        val url = requestDTO.url

        val entryFrom = settingsPaths.find { entry ->
            url.contains(entry)
        }

        // Null for urls matched only by "settings"; otherwise the first listed fragment found
        // decides the entry.
        actions.add(OpenScreenSettings(entryFrom))

        val response = DeeplinkResponse(
            interactions = actions,
        )
        return response
    }

    override suspend fun matches(requestDTO: DeeplinkRequest): Boolean {
        val url = requestDTO.url
        // Broader than settingsPaths: any url containing "settings" matches.
        return (url.contains("contact-details")) || (url.contains("settings")) || (url.contains("my-account"))
    }

}
