package app.session5

/**
 * Unlike the other providers, this token is never null.
 */
interface AccessTokenProvider {
    val accessToken: String
}
