/*
 * Declares one callback that receives a NotificationCenterFragment and extends the EmptyMarker
 * interface.
 */
package app.notifications2

import app.di4.EmptyMarker
import com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragment

interface NotificationCenterCallbacks : EmptyMarker {
    fun attachFragment(fragment: NotificationCenterFragment)
}
