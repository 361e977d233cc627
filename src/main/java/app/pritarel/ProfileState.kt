/*
 * Has a single object, Initial, which PritaRelViewModel uses as its starting state.
 */
package app.pritarel

sealed class ProfileState {
    object Initial : ProfileState()
}
