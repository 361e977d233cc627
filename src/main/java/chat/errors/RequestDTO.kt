/*
 * Carries the profile id and error short code that ChatErrorResolverImpl resolves.
 */
package chat.errors

data class RequestDTO(val profileId: String, val shortCode: String)
