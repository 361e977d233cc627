package app.redirect

import yr1.l0_2

class TrackingUrlResolver(base64: Base64Codec, private val tracking: TrackingSender) : BaseUrlResolver(base64) {
    override suspend fun resolve(rawUrl: String): UrlResolver.ResponseDTO {
        val parsed = l0_2.c(rawUrl)
        val destinationToFetch = parsed.h()["go"]?.let { base64.decode(it).trim() } ?: rawUrl

        tracking.track(destinationToFetch)
        return UrlResolver.ResponseDTO(
            url = normalizeUrl(destinationToFetch),
            protocol = parsed.l().d()
        )
    }

    override suspend fun canResolve(rawUrl: String): Boolean = rawUrl.startsWith("http") || rawUrl.startsWith("https")
}
