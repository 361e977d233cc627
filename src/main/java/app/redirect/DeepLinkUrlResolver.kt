/*
 * Handles deep links that start with the app scheme followed by "://dl?". It strips that prefix,
 * normalizes the rest as a full URL, and reports the app scheme as the protocol.
 */
package app.redirect

class DeepLinkUrlResolver(base64: Base64Codec) : BaseUrlResolver(base64) {
    private val scheme = "acmeapp"
    private val deepLinkPrefix = "$scheme://dl?"

    override suspend fun resolve(rawUrl: String): UrlResolver.ResponseDTO {
        return UrlResolver.ResponseDTO(
            url = normalizeUrl(rawUrl.removePrefix(deepLinkPrefix)),
            protocol = scheme
        )
    }

    override suspend fun canResolve(rawUrl: String) = rawUrl.startsWith(deepLinkPrefix)
}
