/*
 * Runs a two-step mobile number check: sendOtp asks the repository to send a code, and verifyOtp
 * submits the code the user typed. Lasting outcomes go to the states StateFlow, while one-off
 * outcomes go to the events flow as Effect values: transport errors and a successful verification.
 * Both methods launch work on the injected coroutineScope and handle exactly one repository result
 * each. No call order is enforced, so verifyOtp can run without an earlier sendOtp. The nested
 * factory builds an instance for a scope supplied by the caller.
 */
package app.evvelia

import app.dispatch.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.logging.AppLogger
import app.network.ErrorResult
import app.network.Failure
import app.network.Loading
import app.network.Success
import app.otp.OTPRequest
import app.otp.VerifyOTPRequest
import mvi.binding.BasePresenter
import mvi.binding.Presenter
import io.ktor.http.HttpStatusCode
import app.verify.mobile.VerifyMobileNumberRepository

/**
 * The presenter starts in State.Init, which is passed to BasePresenter and read back as
 * initialState to seed _state.
 */
class VerifyMobileNumberViewModel(
    override val dispatchers: AppCoroutineDispatchers,
    override val coroutineScope: CoroutineScope,
    private val logger: AppLogger,
    private val verifyMobileNumberRepository: VerifyMobileNumberRepository
) : BasePresenter<VerifyMobileNumberViewModel.Effect, VerifyMobileNumberViewModel.State>(
    dispatchers = dispatchers,
    coroutineScope = coroutineScope,
    initialState = State.Init,
    logger = logger
) {
    /**
     * Init holds only until the first call. OtpSentSuccessfully is reached only through sendOtp.
     */
    sealed interface State {
        data object Init : State
        data object Loading : State
        data object OtpSentSuccessfully : State {
            override fun toString(): String {
                return "OTPSentSuccessfully"
            }
        }

        /**
         * InvalidOtp and GenericError are plain classes, so equality is identity. Each failure is
         * a new value that the StateFlow re-emits, even when the message repeats.
         */
        sealed class Failure(val errorMessage: String) : State {
            class InvalidOtp(errorMessage: String) : Failure(errorMessage)

            class GenericError(errorMessage: String) : Failure(errorMessage)
        }
    }

    /**
     * Effects are one-shot signals the view should act on once, unlike State, which a new
     * collector can read again.
     */
    sealed interface Effect {
        data class Error(
            val code: HttpStatusCode,
            val message: String,
            val exception: Throwable?
        ) : Effect

        data class MobileNumberVerified(val mobileNumber: String) : Effect
    }

    /**
     * With no replay or buffer, emit suspends until current collectors take the value. An effect
     * emitted while nothing collects is lost.
     */
    private val _events = MutableSharedFlow<Effect>()
    /**
     * A StateFlow keeps only the latest value and skips an assignment equal to the current one.
     */
    private val _state = MutableStateFlow<State>(initialState)

    override val events: Flow<Effect>
        get() = _events.asSharedFlow()
    override val states: Flow<State>
        get() = _state

    fun sendOtp(
        country: String,
        mobile: String,
        countryCode: String
    ) {
        // This is set synchronously, before launch, so a collector sees Loading even before the
        // coroutine is dispatched.
        _state.value = State.Loading
        coroutineScope.launch {
            val verifyMobileNumberReq = OTPRequest(
                country = country,
                mobile = mobile,
                type = "session_mobile_verification",
                countryCode = countryCode
            )
            // The repository result is a single value, so each call settles the screen once. Only
            // one branch runs.
            when (val response = verifyMobileNumberRepository.verifyNumber(verifyMobileNumberReq)) {
                is Loading -> {
                    _state.value = State.Loading
                }

                is ErrorResult -> {
                    // Request-level errors leave the state untouched, so a Loading state set above
                    // stays in place after this effect.
                    _events.emit(
                        Effect.Error(
                            response.code,
                            response.message,
                            response.exception
                        )
                    )
                }

                is Success -> {
                    val data = response.data
                    // Status must equal "success" exactly. Any other value, including null, takes
                    // the else branch.
                    when (data.status) {
                        "success" -> {
                            _state.value = State.OtpSentSuccessfully
                        }

                        else -> {
                            // A shortcode of "invalid_otp" gives InvalidOtp. Any other shortcode
                            // gives GenericError, and both carry message.toString().
                            if (data.messageShortcode == "invalid_otp") {
                                _state.value = State.Failure.InvalidOtp(
                                    errorMessage = data.message.toString()
                                )
                            } else {
                                _state.value = State.Failure.GenericError(
                                    errorMessage = data.message.toString()
                                )
                            }
                        }
                    }
                }

                is Failure -> {
                    // Here message is converted with toString(), so if it is null the effect
                    // carries the text "null".
                    _events.emit(
                        Effect.Error(
                            code = response.code,
                            message = response.message.toString(),
                            response.exception
                        )
                    )
                }
            }
        }
    }

    fun verifyOtp(
        otpText: String,
        mobile: String,
        countryCode: String
    ) {
        // Unlike sendOtp, state is not set to Loading first; it changes only on a Loading.
        coroutineScope.launch {
            val verifyMobileNumberReq = VerifyOTPRequest(
                type = "session_mobile_verification",
                otpText = otpText,
                mobile = mobile,
                countryCode = countryCode
            )
            when (val response = verifyMobileNumberRepository.sendRequest(verifyMobileNumberReq)) {
                is Loading -> {
                    _state.value = State.Loading
                }

                is ErrorResult -> {
                    _events.emit(
                        Effect.Error(
                            response.code,
                            response.message,
                            response.exception
                        )
                    )
                }

                is Success -> {
                    // A success here changes no state. For example, after sendOtp the state stays
                    // OtpSentSuccessfully while MobileNumberVerified is emitted.
                    val response1 = response.data
                    when (response1.status) {
                        "success" -> {
                            _events.emit(
                                Effect.MobileNumberVerified(
                                    mobileNumber = mobile
                                )
                            )
                        }

                        else -> {
                            // This uses the same split as in sendOtp, so a wrong code shows as
                            // InvalidOtp on either step.
                            if (response1.messageShortcode == "invalid_otp") {
                                _state.value = State.Failure.InvalidOtp(
                                    errorMessage = response1.message.toString()
                                )
                            } else {
                                _state.value = State.Failure.GenericError(
                                    errorMessage = response1.message.toString()
                                )
                            }
                        }
                    }
                }

                is Failure -> {
                    // The exception is forwarded as is, so the view gets the same code, message
                    // text and cause as with ErrorResult.
                    _events.emit(
                        Effect.Error(
                            code = response.code,
                            message = response.message.toString(),
                            exception = response.exception
                        )
                    )
                }
            }
        }
    }

    /**
     * The factory holds the shared dependencies, and each create call returns a new presenter tied
     * to the given scope. All presenters it makes share one repository.
     */
    class VerifyMobileNumberViewModelFactory(
        val appCoroutineDispatchers: AppCoroutineDispatchers,
        val logger: AppLogger,
        private val verifyMobileNumberRepository: VerifyMobileNumberRepository
    ) : Presenter.PresenterFactory {
        override fun create(coroutineScope: CoroutineScope): VerifyMobileNumberViewModel {
            return VerifyMobileNumberViewModel(
                dispatchers = appCoroutineDispatchers,
                coroutineScope = coroutineScope,
                logger = logger,
                verifyMobileNumberRepository = verifyMobileNumberRepository
            )
        }
    }
}
