/*
 * States EvteZoViewModel moves through while it updates privacy: idle, loading and success.
 */
package melritec

sealed class EvteZoState{
    object SuccessState2 : EvteZoState()
    object IdleState : EvteZoState()
    object LoadingState2 : EvteZoState()
}
