/*
 * Combines several provider interfaces into one session-level dependency surface, so a single
 * implementing object supplies the registry, CometChat manager, payment page, content repository,
 * audio player, navigator and launcher together, plus a notification manager and the session
 * service.
 */
package session

import androidx.core.app.NotificationManagerCompat
import app.bridge.AudioPlayerProvider
import app.di3.PaymentPageDependencies
import app.module.config.RegistryProvider
import app.navigation2.NavigatorProvider
import com.zaltedor.realtime_services.session.SessionServiceImpl
import eg.ContentRepositoryHolder
import launch.LauncherProvider

interface SessionComponent :
    RegistryProvider,
    CometChatProvider,
    PaymentPageDependencies,
    ContentRepositoryHolder,
    AudioPlayerProvider,
    NavigatorProvider, LauncherProvider {

    val notificationManager: NotificationManagerCompat

    /**
     * Typed as SessionServiceImpl, while the module binds a factory for CommunicationSessionPresenter.
     */
    val sessionService: SessionServiceImpl

}
