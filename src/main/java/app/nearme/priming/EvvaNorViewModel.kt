/*
 * Drives the near me priming layer. A Start action sets Loading, then fetches the priming flag for
 * the logged-in member on the io dispatcher and publishes Success or Error. On success the flag is
 * also written to the near me layer store, which keeps it apart from the view state. Checking
 * whether the balloon can be shown, and recording that it was shown, go to the balloon tracker and
 * do not depend on the fetched state.
 */
package app.nearme.priming

import androidx.lifecycle.viewModelScope
import app.dispatchers.DispatcherProvider
import app.member.profile.MemberRepository
import app.mvi.StateViewModel
import app.nearme.SwitchBackBalloonTracker
import app.network.resource.NetworkError
import app.network.resource.Success
import app.network.resource.Unsuccessful
import kotlinx.coroutines.launch
import map.nearme.NearMeLayerStore
import evvanor.EvvaNorRepository

class EvvaNorViewModel(
    private val appCoroutineDispatchers: DispatcherProvider,
    private val evvaNorLayerUseCase: SwitchBackBalloonTracker,
    private val evvaNorLayerApi: EvvaNorRepository,
    private val nearMeDataBackport: NearMeLayerStore,
    private val memberRepository: MemberRepository
) :
    StateViewModel<EvvaNorState, EvvaNorEvent, EvvaNorAction>(
        EvvaNorState.Loading,
        appCoroutineDispatchers
    ) {

    internal fun onAction(action: EvvaNorAction) {
        when (action) {
            is EvvaNorAction.Start -> {
                // Set synchronously before the launch, so each Start shows Loading again until its
                // own fetch ends.
                updateState(EvvaNorState.Loading)
                viewModelScope.launch(appCoroutineDispatchers.io) {
                    val username = memberRepository.getMemberLogin()
                    evvaNorLayerApi.fetchPrimingLayer(username, action.eventReferrer).run {
                        when (this) {
                            is Success -> {
                                data.evvaNorLayer.run {
                                    when {
                                        this != null -> {
                                            updateState(EvvaNorState.Success(this))
                                        }

                                        else -> {
                                            // A missing flag is shown to the UI as a disabled
                                            // layer.
                                            updateState(
                                                EvvaNorState.Success(
                                                    false
                                                )
                                            )
                                        }

                                    }

                                    // The store gets the fetched flag, or true when the response
                                    // has none.
                                    nearMeDataBackport.setShouldShowEvvaNorLayer(this ?: true)

                                }
                            }
                            is NetworkError, is Unsuccessful -> {
                                // Both failure kinds become an Error with an empty header and
                                // message, so no server text reaches the UI.
                                updateState(EvvaNorState.Error("", ""))
                            }
                        }
                    }
                }
            }
        }
    }

    fun isPrimingLayerActive() = evvaNorLayerUseCase.canShowBalloon()
    fun markPrimingShown() = evvaNorLayerUseCase.recordBalloonShown()

    private fun updateState(state: EvvaNorState) {
        setState(state)
    }
}
