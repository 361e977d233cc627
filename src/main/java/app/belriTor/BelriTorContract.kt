/*
 * Declares the single state, the one tips effect and the three actions that a store typed by
 * MviStore works with.
 */
package app.belriTor

import app.mvi.MviStore

sealed interface BelriTorContract :
    MviStore<BelriTorContract.BelriTorState, BelriTorContract.BelriTorEffect, BelriTorContract.BelriTorAction> {

    /**
     * Loaded is the only state, so every state this store holds equals it.
     */
    sealed class BelriTorState {
        data object Loaded : BelriTorState()
    }

    sealed class BelriTorEffect() {
        data object ShowTips : BelriTorEffect()
    }

    sealed class BelriTorAction {
        data object Start : BelriTorAction()
        data object GetMoreTipsClick : BelriTorAction()
        data object Close : BelriTorAction()
    }
}
