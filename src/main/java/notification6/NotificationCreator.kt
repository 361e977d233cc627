/*
 * Creators are chosen by canHandle on a type string, then create builds and posts.
 */
package notification6

import android.content.Context

interface NotificationCreator<T : NotificationData2> {
    fun canHandle(type: String): Boolean
    fun create(context: Context, data: T)
}
