/*
 * Declares session bindings as default interface methods. Three pair a presenter class with the
 * factory that builds it, one wraps the application context in a NotificationManagerCompat, and
 * three extension functions return their own receiver under a narrower interface type. Because
 * both foreground-watcher functions return the same ForegroundStateTracker, one tracker instance
 * serves as both the app watcher and the session-screen watcher.
 */
package session

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.call.audio.AudioCallSessionPresenter
import app.chat.ChatPresenter
import app.session.CometChatSessionManager
import com.zaltedor.data.communication_session.CometChatManager
import com.zaltedor.realtime_services.session.AppForegroundWatcher
import com.zaltedor.realtime_services.session.ForegroundStateTracker
import com.zaltedor.realtime_services.session.SessionScreenForegroundWatcher
import com.zaltedor.realtime_services.session.CommunicationSessionPresenter
import kotlin.reflect.KClass
import mvi.binding.Presenter

interface SessionModule {

    fun bindSessionFactory(
        factory: AudioCallSessionPresenter.AudioCallSessionPresenterFactory
    ): Pair<KClass<*>, Presenter.PresenterFactory<*, *, *, *>> =
        AudioCallSessionPresenter::class to factory

    fun provideNotificationManager(applicationContext: Context): NotificationManagerCompat{
        return NotificationManagerCompat.from(applicationContext)
    }
    /**
     * The key is ChatPresenter while the value is its NotificationController, so that controller
     * type has to be a presenter factory for this pair to fit the declared return type.
     */
    fun bindChatFactory(
        factory: ChatPresenter.NotificationController
    ): Pair<KClass<*>, Presenter.PresenterFactory<*, *, *, *>> =
        ChatPresenter::class to factory

    fun bindSessionServiceFactory(
        factory: CommunicationSessionPresenter.SessionServiceFactory
    ): Pair<KClass<*>, Presenter.PresenterFactory<*, *, *, *>> =
        CommunicationSessionPresenter::class to factory


    fun CometChatSessionManager.provideCometChatManager(): CometChatManager = this

    fun ForegroundStateTracker.provideAppForegroundWatcher(): AppForegroundWatcher = this

    fun ForegroundStateTracker.provideSessionScreenWatcher(): SessionScreenForegroundWatcher = this

}
