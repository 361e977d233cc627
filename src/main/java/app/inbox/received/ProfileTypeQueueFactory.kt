/*
 * Each call creates a new, empty ArrayDeque of profile types. An ArrayDeque rejects null elements.
 */
package app.inbox.received

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import java.util.ArrayDeque

object ProfileTypeQueueFactory : () -> (ArrayDeque<ProfileTypeConstants>) {
    override fun invoke(): ArrayDeque<ProfileTypeConstants> = ArrayDeque()
}
