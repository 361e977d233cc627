/*
 * Wraps a single non-null API response.
 */
package core.authority

internal class ResponseHolder(
    val response: ApiResponse,
)
