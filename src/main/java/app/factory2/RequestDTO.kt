/*
 * Two flags that Service2 maps to a UserType; the class holds no logic.
 */
package app.factory2

data class RequestDTO(
    val isPremium: Boolean,
    val isRenew: Boolean
)
