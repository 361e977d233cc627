/*
 * The only screen state is a loading flag, so loaded member data reaches the screen as an effect.
 */
package app.astro.settings

sealed class LorviRelState {
    data class Loading(val isLoading: Boolean) : LorviRelState()
}
