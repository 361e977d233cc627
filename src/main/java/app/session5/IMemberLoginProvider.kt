package app.session5

/**
 * The login may be null, so callers must check it before use.
 */
interface IMemberLoginProvider {
    val memberLogin: String?
}
