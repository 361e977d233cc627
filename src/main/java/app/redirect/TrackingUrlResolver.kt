/*
 * Resolves links that start with "http". If a go parameter is present, its Base64-decoded and
 * trimmed value becomes the destination; otherwise the link itself is used. The destination is
 * tracked first and then normalized.
 */
package app.redirect

import io.ktor.http.Url

class TrackingUrlResolver(base64: Base64Codec, private val tracking: TrackingSender) : BaseUrlResolver(base64) {
    override suspend fun resolve(rawUrl: String): UrlResolver.ResponseDTO {
        val parsed = Url(rawUrl)
        val destinationToFetch = parsed.parameters["go"]?.let { base64.decode(it).trim() } ?: rawUrl

        tracking.track(destinationToFetch)
        return UrlResolver.ResponseDTO(
            url = normalizeUrl(destinationToFetch),
            protocol = parsed.protocol.name
        )
    }

    override suspend fun canResolve(rawUrl: String): Boolean = rawUrl.startsWith("http") || rawUrl.startsWith("https")
}
