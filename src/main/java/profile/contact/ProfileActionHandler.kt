/*
 * Sends report and block actions for a contact profile through ProfileOptionDataSource and turns
 * each returned Resource2 into at most one UI effect. Each submit method builds a
 * ProfileOptionDataHolder with an action-type string and passes the same string to mapResult,
 * which uses it to look up the success message. getBlockTitle picks the block dialog title from
 * the signed-in member's own gender.
 */
package profile.contact

import app.cta.CtaActionLabelMapper
import app.member.profile.MemberRepository
import app.network.resource.Loading
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.profile5.ReportMisuseAnalytics
import app.profile5.ReportMisuseInput
import app.contact.state.ProfileActionContract
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.profileCard.domain.usecase.IProfileLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import kotlinx.serialization.json.JsonObject
import va1.ContactProfile
import profile.option.ProfileOptionDataSource
import profile.option.ProfileOptionDataSource.ProfileOptionDataHolder
import tracking.events2.PrinoVan

class ProfileActionHandler(
    private val memberRepository: MemberRepository,
    private val profileLabelProvider: IProfileLabelProvider,
    private val profileActionMessages: CtaActionLabelMapper
) : ProfileActionPort {

    /**
     * On Success, returns a snackbar with the label for this action, or null when there is no
     * label. On NetworkError or Unsuccessful, returns an ErrorState only if the nested error has a
     * non-blank message, otherwise null. On Loading, returns the Loading effect. A null result
     * means no effect is emitted.
     */
    private fun Resource2<JsonObject?>.mapResult(profileAction: String): ProfileActionContract.Effect? {
        return when (this) {
            is Success -> {
                val message = profileActionMessages.getLabel(profileAction)
                message?.let {
                    ProfileActionContract.Effect.ShowSnackBarMessage(it, profileAction)
                }
            }

            is NetworkError,
            is Unsuccessful -> {
                // The takeIf passes only a non-null, non-blank message, so the `!!` on the next
                // line cannot throw.
                error?.error?.takeIf { !(it.message.isNullOrBlank()) }?.let {
                    ProfileActionContract.Effect.ErrorState(it.header, it.message!!)
                }
            }

            is Loading -> {
                ProfileActionContract.Effect.Loading
            }
        }

    }

    override suspend fun submitProfileAction(
        profileOptionSelectionUseCase: ProfileOptionDataSource,
        profile: ContactProfile,
        prinoVan: PrinoVan,
        action: ProfileActionContract.Intent.SubmitReportProfile
    ): ProfileActionContract.Effect? {
        // The "report" string is both the action type sent to the data source and the key for the
        // success label. The params and file data come unchanged from the intent.
        return profileOptionSelectionUseCase.submitProfileOption(
            ProfileOptionDataHolder(
                profileId = profile.profileId,
                actionType = "report",
                params = action.params,
                profileJourney = prinoVan,
                fileData = action.fileData
            )
        ).mapResult("report")
    }

    override suspend fun submitBlockAction(
        profileOptionSelectionUseCase: ProfileOptionDataSource,
        profile: ContactProfile,
        prinoVan: PrinoVan
    ): ProfileActionContract.Effect? {
        // A null display name is passed as "".
        val params = ReportMisuseAnalytics.getBlockParams(ReportMisuseInput(profile.displayName.orEmpty()))
        // The positional arguments fill profileId, actionType, params and profileJourney in that
        // order. No file data is sent for a block.
        return profileOptionSelectionUseCase.submitProfileOption(
            ProfileOptionDataHolder(
                profile.profileId,
                "block",
                params,
                prinoVan
            )
        ).mapResult("block")
    }

    override suspend fun getBlockTitle(): String {
        // Only MALE selects BlockHerTitle. Every other gender value, including one that
        // toGenderEnum cannot match, falls back to BlockHimTitle.
        return when (toGenderEnum(memberRepository.getGender())) {
            GenderEnum.MALE -> profileLabelProvider.getLabel(IProfileLabelProvider.Label.BlockHerTitle)
            else -> profileLabelProvider.getLabel(IProfileLabelProvider.Label.BlockHimTitle)
        }
    }
}
