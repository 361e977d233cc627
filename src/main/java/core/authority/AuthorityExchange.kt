/*
 * Pairs a request message with an optional API response that defaults to null.
 */
package core.authority

class AuthorityExchange(
    val request: RequestMessage,
    val response: ApiResponse? = null,
)
