/*
 * Accepts URLs whose parsed scheme equals the provider host string, and returns them normalized
 * with that scheme as the protocol.
 */
package app.redirect

import io.ktor.http.Url

class AppSchemeUrlResolver(base64: Base64Codec) : BaseUrlResolver(base64) {
    private val providerHost = "acme"

    override suspend fun resolve(rawUrl: String): UrlResolver.ResponseDTO {
        val parsed = Url(rawUrl)
        return UrlResolver.ResponseDTO(
            url = normalizeUrl(rawUrl),
            protocol = parsed.protocol.name
        )
    }

    override suspend fun canResolve(rawUrl: String): Boolean {
        val parsed = Url(rawUrl)
        // The field is matched against the scheme name, not against the URL host.
        return parsed.protocol.name == providerHost
    }
}
