/*
 * Pairs each of two controller factories with the view model class it serves, giving
 * KClass-to-PresenterFactory entries ready for a map; the default methods only build Pair values
 * and register nothing themselves.
 */
package astro.session.resources

import app.chat.session.ChatMessagesViewModel
import app.chat.session.ChatMessagesViewModel.VideoCallController
import app.chat.session.SessionHistoryViewModel
import app.chat.session.SessionHistoryViewModel.CallController
import kotlin.reflect.KClass
import mvi.binding.Presenter.PresenterFactory

interface ViewModelFactoryRegistry {

    fun chatMessagesFactoryEntry(
        factory: VideoCallController
    ): Pair<KClass<*>, PresenterFactory> = ChatMessagesViewModel::class to factory

    fun sessionHistoryFactoryEntry(
        factory: CallController
    ): Pair<KClass<*>, PresenterFactory> = SessionHistoryViewModel::class to factory
}
