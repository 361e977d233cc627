/*
 * Presenter for a listing that pairs config data with a wallet balance. When an instance is built,
 * it fetches experiment assignments for every known experiment key. observeConfig then collects
 * the repository's combined config-and-wallet stream. Each Success becomes the new state, while
 * loading and error results go out as one-shot effects. Both flows reach the base presenter
 * through states and events, and ReactionModule builds one instance per supplied coroutine scope.
 */
package app.evvelia

import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.data.wallet_balance.model.WalletBalance
import app.config.wallet.ConfigRepository
import app.dispatch.AppCoroutineDispatchers
import experiment2.ExperimentRepository
import experimentkeys.ExperimentKeys
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.logging.AppLogger
import mvi.binding.BasePresenter
import mvi.binding.Presenter
import app.network.ErrorResult
import app.network.Failure
import app.network.Loading
import app.network.Success
import io.ktor.http.HttpStatusCode

internal class TeldetraListViewModel(
    override val dispatchers : AppCoroutineDispatchers,
    override val coroutineScope : CoroutineScope,
    logger: AppLogger,
    private val configRepository: ConfigRepository,
    private val experimentRepository: ExperimentRepository
) : BasePresenter<TeldetraListViewModel.Effect, TeldetraListViewModel.State>(
    dispatchers,
    coroutineScope,
    State.InitState,
    logger
) {

    /**
     * Holds the latest state, starting from the base class's initialState; StateFlow skips an
     * assignment equal to the current value.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(this.initialState)

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the effect,
     * and an effect emitted with no collector is lost.
     */
    private val _effects: MutableSharedFlow<Effect> = MutableSharedFlow()

    init {
        // Fetch experiment assignments for the known keys.
        coroutineScope.launch {
            val keys= ExperimentKeys.allKeys()
            experimentRepository.fetchExperiments(keys)
        }
    }

    class ReactionModule(
        val appCoroutineDispatchers: AppCoroutineDispatchers,
        val logger: AppLogger,
        private val configRepository: ConfigRepository,
        private val experimentRepository: ExperimentRepository
    ) : Presenter.PresenterFactory {
        /**
         * Each call returns a fresh presenter bound to the caller's scope, and every presenter it
         * builds shares the same injected repositories.
         */
        override fun create(coroutineScope: CoroutineScope) =
            TeldetraListViewModel(appCoroutineDispatchers, coroutineScope, logger, configRepository,experimentRepository)
    }

    override val events: Flow<Effect>
        get() = _effects.asSharedFlow()

    override val states: Flow<State>
        get() = _state

    override fun close() {
        super.close()
    }

    interface Effect {
        data object Loading : Effect
        data class Error(val code: HttpStatusCode, val message: String, val exception: Throwable?) :
            Effect
    }

    interface State {
        data object InitState : State
        data class ShowTeldetraListing(
            val result: Pair<ConfigData, WalletBalance>
        ) : State
    }

        fun observeConfig() {
            // Each call launches another collector, so calling it twice delivers every result
            // twice.
            coroutineScope.launch {
                // distinctUntilChanged drops a result equal to the previous one, so a repeated
                // identical Success or Loading is not handled again.
                configRepository
                    .observeConfigAndWallet()
                    .onStart {
                        // Runs before upstream collection begins, so a wallet refresh is requested
                        // each time this chain is collected.
                        configRepository.refreshWalletBalance()
                    }
                    .distinctUntilChanged()
                    .collect { result ->
                        when (result) {
                            is Success -> {
                                // Only Success changes state; loading and errors leave the last
                                // state in place.
                                _state.value = State.ShowTeldetraListing(result.data)
                            }

                            is Loading -> {
                                // Suspends until collectors of events take the effect, which also
                                // pauses this collection.
                                _effects.emit(Effect.Loading)
                            }

                            is Failure -> {
                                // The message goes through toString to fit Effect.Error's String
                                // field.
                                _effects.emit(
                                    (Effect.Error(
                                        result.code,
                                        result.message.toString(),
                                        result.exception
                                    ))
                                )
                            }

                            is ErrorResult -> {
                                // ErrorResult's message is passed through unchanged.
                                _effects.emit(Effect.Error(result.code, result.message, result.exception))
                            }

                        }
                    }

            }
        }
    }
