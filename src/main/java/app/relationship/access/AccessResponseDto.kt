/*
 * Holds the outcome of an access check.
 */
package app.relationship.access

data class AccessResponseDto(val allowed: Boolean) {
    override fun toString(): String = "ResponseDTO(allowed=$allowed)"
}
