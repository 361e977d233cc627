/*
 * Closed set of parameterless effects, each a singleton object, so matching on them can be
 * exhaustive.
 */
package app.fenririx

sealed class FenteRioEffect {
    object Back : FenteRioEffect()
    object Help : FenteRioEffect()
    object Retry : FenteRioEffect()
    object Close : FenteRioEffect()
    object Refresh : FenteRioEffect()
    object EventOver : FenteRioEffect()
    object Subscription : FenteRioEffect()
}
