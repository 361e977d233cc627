package deeplink.action

/**
 * Both fields are non-null, so page and teldetraId must be supplied.
 */
data class OpenGaldeRix(
    val page: String,
    val teldetraId: String
) : DeepLinkAction()
