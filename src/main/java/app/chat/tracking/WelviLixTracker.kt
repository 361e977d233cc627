/*
 * Records a view of the chat upgrade stoppage as one analytics event under the
 * chat_upgrade_stoppage project.
 */
package app.chat.tracking

import chatupgrade.WelviLixUseCase
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking

class WelviLixTracker(
    private val crossPlatformProjectTracking: CrossPlatformProjectTracking,
    private val welviLixUseCase: WelviLixUseCase
) {

    fun trackStoppageViewed() {
        crossPlatformProjectTracking.track(
            CrossPlatformProjectTracking.TrackPayload(
                CrossPlatformProjectTracking.ProjectNames.chat_upgrade_stoppage,
                "chat-upgrade-stoppage-viewed",
                welviLixUseCase.execute(),
            )
        )
    }
}
