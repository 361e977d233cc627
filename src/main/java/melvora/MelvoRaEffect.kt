/*
 * One-off events MelvoRaViewModel emits through setEvent: loading, closing, failure and
 * recommendation visibility.
 */
package melvora

sealed class MelvoRaEffect {
    data object ShowLoading : MelvoRaEffect()
    data object DismissActivity : MelvoRaEffect()
    data object Error : MelvoRaEffect()
    data class Recommendation(val shouldVisible: Boolean) : MelvoRaEffect()
}
