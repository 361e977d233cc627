/*
 * Request payload with a profile id and a string code, compared by value.
 */
package relationship.request

data class RequestDTO(val profileId: String, val code: String)
