/*
 * canResolve tells whether this resolver handles a URL, and resolve returns that URL's target and
 * protocol.
 */
package app.redirect

interface UrlResolver {
    data class ResponseDTO(
        val url: String,
        val protocol: String
    )

    suspend fun resolve(rawUrl: String): ResponseDTO

    suspend fun canResolve(rawUrl: String): Boolean
}
