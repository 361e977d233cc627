/*
 * Runs login for the achievement screen: credentials go to the repository on the IO dispatcher,
 * and the outcome is published through loginState as a loading flag followed by the resulting
 * LoginState. On construction and again after onLoginComplete, it reloads the navigation
 * destination, refreshes the guest session for that destination's session id, and records an
 * achievement_visit event to both trackers. An EmptyState result also logs a login event.
 */
package app.factory.screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.TrackEventUseCase
import app.analytics.events.TrackLogin
import app.dispatchers.DispatcherProvider
import app.tracking2.TrackerManager
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.feature.login.LoginState
import com.zalvara.android.tracking.LoginFromHomescreenEvent
import guestsession.GuestSessionRefresher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.LoginNavigation

class AchievementLoginViewModel(
    val useCase: LoginRepository,
    private val trackingSnowplow: LoginTrackingSnowplow,
    private val trackerManager: TrackerManager,
    private val appCoroutineDispatchers : DispatcherProvider,
    private val falconLogic: TrackEventUseCase,
    private val visitorABExperimentUseCase: GuestSessionRefresher,
    private val sessionManager: LoginNavigation,
) : ViewModel(), LoginViewModel {
    /**
     * Set directly to Loading(true) on the caller's thread, then updated with postValue from
     * background work.
     */
    override val loginState = MutableLiveData<LoginState>()
    override fun getNavigation(): LoginNavigation.LoginNavigationDestination? = sessionInfo

    override fun buildHeaders(): Map<String, String> = useCase.buildHeaders()


    /**
     * Stays null until loadSessionInfo runs; while null, the guest session refresh is skipped and
     * tracking sends empty bucket and session values.
     */
    private var sessionInfo: LoginNavigation.LoginNavigationDestination?=null
    init {
        initialize()
    }

    override fun onLoginComplete() {
        initialize()
    }

    override fun trackLoginFromHomescreen(event : LoginFromHomescreenEvent) {
        trackKafkaEvent(event)
        trackSnowplowEvent(event)
    }

    override fun saveAuthData(authData: AuthData) {
        handleResponse(useCase.toLoginState(authData))
    }

    override fun saveLoginParams(body: Map<String, String>)  {
        // Assigned synchronously, so this must be called on the main thread.
        loginState.value = LoginState.Loading(true)
        viewModelScope.launch(Dispatchers.IO) {
            val page = useCase.login(body)
            handleResponse(page)
        }
    }

    override suspend fun refreshDailyRecommendations() {
        useCase.refreshDailyRecommendations()
    }

    private fun loadSessionInfo() {
        sessionInfo = sessionManager()
    }

    private fun syncVisitorExperiment() {
        viewModelScope.launch(appCoroutineDispatchers.io) {
            sessionInfo?.let {
                visitorABExperimentUseCase.refreshGuestSession(it.sessionId)
            }
        }
    }

    private fun handleResponse(response: LoginState) {
        // Both updates use postValue because this runs from an IO coroutine in saveLoginParams as
        // well as from saveAuthData's caller thread.
        loginState.postValue(com.zalvara.android.feature.login.LoginState.Loading(false))
        loginState.postValue(response)
        when (response) {
            is LoginState.EmptyState -> {
                logFalconLoginEvent()
            }
            else -> {}
        }
    }

    private fun logFalconLoginEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            val keyValueParam = TrackLogin("")
            falconLogic?.trackEvent(keyValueParam)

        }
    }

    private fun initialize() {
        // Must come first, because the refresh and the Snowplow payload both read sessionInfo.
        loadSessionInfo()
        // Launched asynchronously, so it can finish after the visit event below is tracked.
        syncVisitorExperiment()
        trackLoginFromHomescreen(LoginFromHomescreenEvent.achievement_visit)
    }

    private fun trackSnowplowEvent(event: LoginFromHomescreenEvent) {
        // The map built here is rebuilt again by LoginTrackingSnowplow through fromMap before it
        // is sent.
        trackingSnowplow.trackEvent(
            LoginTrackingPayloadV2(
                memberlogin = useCase.getMemberLogin(),
                action = event.name,
                bucket = sessionInfo?.experimentBucket?.name,
                sessionId = sessionInfo?.sessionId
            ).toMap().toMap()
        )
    }

    private fun trackKafkaEvent(event: LoginFromHomescreenEvent) {
        val params = HashMap<String, Any>()
        // This event carries only a type and the action, with no session or bucket data.
        params["event_type"] = "login_via_homescreen"
        params["action"] = event.name
        trackerManager.dispatch(params)
    }
}
