package app.redirect

import yr1.l0_2

class AppSchemeUrlResolver(base64: Base64Codec) : BaseUrlResolver(base64) {
    private val providerHost = "acme"

    override suspend fun resolve(rawUrl: String): UrlResolver.ResponseDTO {
        val parsed = l0_2.c(rawUrl)
        return UrlResolver.ResponseDTO(
            url = normalizeUrl(rawUrl),
            protocol = parsed.l().d()
        )
    }

    override suspend fun canResolve(rawUrl: String): Boolean {
        val parsed = l0_2.c(rawUrl)
        return parsed.l().d() == providerHost
    }
}
