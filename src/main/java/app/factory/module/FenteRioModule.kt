/*
 * Dagger module that wires the live-event feature. It builds a socket client from SOA headers and
 * an error callback, wraps that client with the member repository into an EventConnection, and
 * sets up a Snowplow-backed TrackingSender. All of these are combined into FenteRioViewModel. No
 * provider is scoped, so each injection builds new instances. Headers and base tracking data come
 * through javax.inject.Provider, and the lambdas read them from the graph each time they are
 * invoked, not once when the module runs.
 */
package app.factory.module

import dagger.Module
import dagger.Provides
import app.member.profile.MemberRepository
import app.fenririx.FenteRioViewModel
import app.tracking7.SnowplowTrackingSender
import app.tracking7.TrackingSender
import app.session4.SessionController
import app.dispatchers.DispatcherProvider
import app.events2.ErrorCallback
import app.events2.EventCallback
import livesocket.FenteRioSocketImpl
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.helpers.logging.ILogger
import events.socket.EventConnection
import socket.EventSocketClient
import events.socket.SocketEventConnection
import feature.flags.FeatureToggle
import tracking.base.BaseTrackingData
import dates.DateProvider2
import javax.inject.Provider

@Module
class FenteRioModule {
    /**
     * Binds EventConnection to SocketEventConnection over the socket client provided below.
     */
    @Provides
    fun provideFenteRioRepository(
        fenteRioSocket: EventSocketClient,
        memberRepository: MemberRepository,
    ): EventConnection {
        return SocketEventConnection(fenteRioSocket, memberRepository)
    }

    /**
     * The socket receives a lambda rather than a SoaHeaders value, so headers are looked up when
     * the socket asks for them.
     */
    @Provides
    fun provideFenteRioSocket(
        soaHeaders: Provider<SoaHeaders>,
        errorLogger: ErrorCallback
    ):EventSocketClient{
        return FenteRioSocketImpl(
            socketHeaders = { soaHeaders.get() },
            logger = errorLogger,
        )
    }

    /**
     * The tracker reads base tracking data lazily through the lambda on each use.
     */
    @Provides
    fun provideFenteRioTracking(
        snowplowTracker: EventCallback,
        baseTrackingData: Provider<BaseTrackingData>,
        logger: ILogger
    ): TrackingSender {
        return SnowplowTrackingSender(
            baseTrackingDataProvider = { baseTrackingData.get() },
            snowplowEventTracker = snowplowTracker,
            logger = logger
        )
    }

    /**
     * Assembles the view model from the connection and tracker above; SessionController and
     * FeatureToggle are passed under the names meetSdkManager and fenteRioWaitingExperiment.
     */
    @Provides
    fun provideFenteRioController(
        appCoroutineDispatchers: DispatcherProvider,
        dateProvider: DateProvider2,
        repo: EventConnection,
        fenteRioTracking: TrackingSender,
        memberRepository: MemberRepository,
        meetSdkManager: SessionController,
        fenteRioWaitingExperiment: FeatureToggle
    ): FenteRioViewModel {
        return FenteRioViewModel(
            coroutineDispatchers = appCoroutineDispatchers,
            repo = repo,
            dateProvider = dateProvider,
            fenteRioAnalytics = fenteRioTracking,
            memberRepository = memberRepository,
            meetSdkManager = meetSdkManager,
            fenteRioWaitingExperiment = fenteRioWaitingExperiment
        )
    }
}
