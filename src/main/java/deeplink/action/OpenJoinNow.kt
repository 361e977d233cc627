package deeplink.action

/**
 * Opens join now page
 */
data class OpenJoinNow(
    val source: String
) : DeepLinkAction()
