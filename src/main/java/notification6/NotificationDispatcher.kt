/*
 * Routes a NotificationData2 to the first creator whose canHandle accepts its type and lets that
 * creator post it; failures go to Crashlytics.
 */
package notification6

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvitix.helpers.notificationcreator.CreatorNotFoundException

class NotificationDispatcher constructor(
    private val creators: List<NotificationCreator<out NotificationData2>>
) {

    private fun findCreator(type: String) = creators.first {
        it.canHandle(type)
    }

    @Throws(NoSuchElementException::class)
    fun dispatch(data: NotificationData2, context: Context) {
        val type = data.getType2()
        // The flag tells a missing creator apart from a NoSuchElementException thrown inside
        // create: only the first becomes CreatorNotFoundException, and any other exception is
        // recorded and swallowed.
        var found = false

        try {
            @Suppress("UNCHECKED_CAST")
            val creator = findCreator(type) as NotificationCreator<NotificationData2>
            found = true
            creator.create(context, data)
        }
        catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            if (e is NoSuchElementException && !found) {
                throw CreatorNotFoundException(type)
            }
        }
    }
}
