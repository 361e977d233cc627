/*
 * IdVerifyViewModel sets errorVisible to true only when the layer opens as a retry.
 */
package app.di.providers

data class UIState(
    val errorVisible: Boolean = false
)
