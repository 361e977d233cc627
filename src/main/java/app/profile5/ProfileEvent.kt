/*
 * Closed set of events a profile flow can receive. Most are payload-free singletons, while the
 * data classes carry a profile id, a call-to-action result, an upgrade source, start settings, a
 * block choice or report contents.
 */
package app.profile5

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.profileCard.presentation.viewmodel.ProfileOptionSource
import tracking.events2.PrinoVan

sealed class ProfileEvent {

    object Show : ProfileEvent()

    object Hide : ProfileEvent()

    object Open : ProfileEvent()

    object Dismiss : ProfileEvent()

    data class IsNewProfile(val profileId: String) : ProfileEvent()

    object Refresh : ProfileEvent()

    data class CtaActionResponse(val ctaAction: CtaAction) : ProfileEvent()

    object Skip : ProfileEvent()

    object Confirm : ProfileEvent()

    object Back : ProfileEvent()

    object Select : ProfileEvent()

    object Close : ProfileEvent()

    object Later : ProfileEvent()

    /**
     * Omitting the source uses the fixed default tag, so Upgrade events built with the default
     * compare equal.
     */
    data class Upgrade(val source: String = "app_photo_visibleonupgrade") : ProfileEvent()

    object Retry : ProfileEvent()

    object Cancel : ProfileEvent()

    /**
     * Source falls back to ProfileOptionSource.Default when the caller passes none.
     */
    data class Start(
        val profileId: String,
        val profileTypeConstants: List<ProfileTypeConstants>,
        val isFromProfileDetails: Boolean,
        val prinoVan: PrinoVan,
        val source: ProfileOptionSource = ProfileOptionSource.Default,
    ) : ProfileEvent()

    object Decline : ProfileEvent()

    data class BlockProfileConfirmed(val isReportMisused: Boolean) : ProfileEvent()

    object ClosePrompt : ProfileEvent()

    object Done : ProfileEvent()

    object Ignore : ProfileEvent()

    /**
     * Its properties are var, so equals and hashCode use whatever values they hold at the time of
     * the call.
     */
    data class SubmitReportProfile(
        var profileId: String,
        var params: Map<String, String>,
        var fileData: List<String>,
    ) : ProfileEvent()
}
