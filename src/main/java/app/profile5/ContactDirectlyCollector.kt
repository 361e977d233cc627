/*
 * Turns each profile emitted by a flow into a UI state update on the owning view model. For every
 * profile it works out whether the option icon shows and which message action applies. It then
 * hands both, with the mapped profile card, to the view model's updateState.
 */
package app.profile5

import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileCardMapper
import gender.toGender
import kotlinx.coroutines.flow.FlowCollector

internal class ContactDirectlyCollector(private val viewModel: ContactDirectlyViewModel) : FlowCollector<Profile2> {
    override suspend fun emit(value: Profile2) {
        handle(value)
    }

    private suspend fun handle(profile: Profile2) {
        // True only when the profile allows photo requests and the member is not premium, so a
        // premium member never gets the icon.
        val shouldShowIconVisible = profile.relationshipActions.isPhotoRequestAllowed && !viewModel.memberRepository.isMemberPremium()
        val messageAction = if (viewModel.contactDirectlyUiCase.isContacted(profile.relationshipActions.status)) {
            // Any toGender result other than MALE picks the "her" wording.
            val gander = if (profile.basic.gender.toGender() == GenderEnum.MALE) {
                /* contact directly message */
                "Contact him directly,"
            } else {
                /* contact directly message */
                "Contact her directly,"
            }
            MessageAction.WriteMessage(gander)
        } else {
            MessageAction.Idle
        }

        viewModel.updateState(ProfileUiState.UpdateUi(ProfileCardMapper.from(profile, shows = shouldShowIconVisible), messageAction))
    }
}
