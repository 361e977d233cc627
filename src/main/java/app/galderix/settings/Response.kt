/*
 * Carries only whether a save succeeded; being a data class, it compares by value.
 */
package app.galderix.settings

data class Response(
    val isSuccess: Boolean
)
