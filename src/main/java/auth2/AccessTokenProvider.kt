package auth2

/**
 * Read-only property, so callers can read the token but never assign it here.
 */
interface AccessTokenProvider {
  val accessToken: String
}
