/*
 * Holds the single message string that ChatErrorResolverImpl returns.
 */
package chat.errors

data class ResponseDTO(val response: String)
