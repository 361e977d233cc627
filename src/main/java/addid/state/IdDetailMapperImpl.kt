/*
 * Turns an IdDetailRequest into the texts the add-ID screens show by loading string resources
 * through the injected loader and filling in the ID type's display name and the member's name. map
 * dispatches on the request type: an AddIdDetailScreen builds the form texts, and a
 * DismissIdDetail builds the success texts. Which header and success variant is used depends on
 * member facts read once from preferences at construction, plus the enhanced flag passed to each
 * map call.
 */
package addid.state

import app.bluetick.eligibility.VerificationProofLabels
import app.profile.state.ProfileCardLayoutIds
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.utils.stringloader.IStringLoader
import digitalid.verification.toProofType

class IdDetailMapperImpl(
    prefs: IPreferenceHelper,
    private val stringLoader: IStringLoader,
    private val stringConstants: ProfileCardLayoutIds,
    private val idVerificationLabelProvider: VerificationProofLabels
) : IdDetailMapper {

    /**
     * Read once when the mapper is built, so a later change to the stored member info is not seen
     * by this instance.
     */
    private val isProfileCreatedBySelf = prefs.memberInfo.postedBy == "Self"
    private val name = prefs.memberInfo.displayName
    /**
     * Selects the dedicated header and success strings when the stored display name begins with
     * the literal prefix "SH", checked case-sensitively.
     */
    private val nameStartsWithSh = name.startsWith("SH")

    private fun buildIdDescription(
        idType: IdOption,
        isProfileCreatedBySelf: Boolean,
        name: String,
        useEnhancedIdVerification: Boolean
    ): String {
        val idDisplayName = idType.displayName
        // Checks run in order and the first true one wins: enhanced, then self-created, then the
        // SH prefix, then the generic case. For example, enhanced false, self false and a name
        // starting with "SH" gives shProfileIdHeader filled with the display name. The SH check
        // reads the class field, not the name parameter. Only the generic case also inserts the
        // name, so its format string takes the name first and the display name second.
        return when {
            useEnhancedIdVerification -> String.format(
                stringLoader.getStringResource(stringConstants.enhancedIdHeader),
                idDisplayName
            )

            isProfileCreatedBySelf -> String.format(
                stringLoader.getStringResource(stringConstants.selfIdHeader),
                idDisplayName
            )

            nameStartsWithSh -> String.format(
                stringLoader.getStringResource(stringConstants.shProfileIdHeader),
                idDisplayName
            )

            else -> String.format(
                stringLoader.getStringResource(stringConstants.otherIdHeader),
                name,
                idDisplayName
            )
        }
    }

    private fun buildIdDetails(
        idType: IdOption,
        isProfileCreatedBySelf: Boolean,
        name: String,
        useEnhancedIdVerification: Boolean
    ): AddIdDetailScreenResult {
        val header = buildIdDescription(idType, isProfileCreatedBySelf, name, useEnhancedIdVerification)
        val fullNameLabel = stringLoader.getStringResource(stringConstants.fullNameLabel)
        val fullNameHint = stringLoader.getStringResource(stringConstants.fullNameHint)
        val idDisplayName = idType.displayName
        val dontRememberHeader = String.format(
            stringLoader.getStringResource(stringConstants.dontRememberHeader),
            idDisplayName
        )
        val dontRememberMessage = String.format(
            stringLoader.getStringResource(stringConstants.dontRememberMessage),
            idDisplayName
        )

        // Aadhaar has no card number fields
        val (cardNoLabel, cardNoHint) = when {
             // The label depends on the enhanced flag, but the hint is always the formatted
             // cardNoHint.
             idType != IdOption.AADHAAR -> {
                 val label = if (useEnhancedIdVerification) {
                     // With the enhanced flag, a proof label for the type's proof kind is
                     // preferred. When that chain yields null, it falls back to the same formatted
                     // cardNoLabel used without the flag.
                     idType.toProofType()?.let { idVerificationLabelProvider.proofLabelFor(it) }
                         ?: String.format(stringLoader.getStringResource(stringConstants.cardNoLabel), idDisplayName)
                 } else {
                     String.format(stringLoader.getStringResource(stringConstants.cardNoLabel), idDisplayName)
                 }
                 val hint = String.format(stringLoader.getStringResource(stringConstants.cardNoHint), idDisplayName)
                 label to hint
            }

            else -> null to null
        }

        return AddIdDetailScreenResult(
            idType = idType,
            header = header,
            fullNameLabel = fullNameLabel,
            fullNameHint = fullNameHint,
            dontRememberHeader = dontRememberHeader,
            dontRememberMessage = dontRememberMessage,
            cardNoLabel = cardNoLabel,
            cardNoHint = cardNoHint
        )
    }

    private fun buildSuccessResult(
        isProfileCreatedBySelf: Boolean,
        name: String
    ): IdVerificationSuccessResult {
        // Success texts ignore the enhanced flag. Only the generic case formats in the member's
        // name, while the self and SH cases use the loaded strings as they are.
        val (header, message) = when {
            isProfileCreatedBySelf -> {
                stringLoader.getStringResource(stringConstants.selfSuccessHeader) to
                        stringLoader.getStringResource(stringConstants.selfSuccessMessage)
            }

            nameStartsWithSh -> {
                stringLoader.getStringResource(stringConstants.shProfileSuccessHeader) to
                        stringLoader.getStringResource(stringConstants.shProfileSuccessMessage)
            }

            else -> {
                String.format(
                    stringLoader.getStringResource(stringConstants.otherSuccessHeader),
                    name
                ) to String.format(
                    stringLoader.getStringResource(stringConstants.otherSuccessMessage),
                    name
                )
            }
        }
        return IdVerificationSuccessResult(header, message)
    }

    /**
     * The when has no else, so adding a subclass of the sealed IdDetailRequest fails to compile
     * until it gets a branch here. The enhanced flag only affects the AddIdDetailScreen branch.
     */
    override fun map(requestDTO: IdDetailRequest,useEnhancedIdVerification:Boolean): IdDetailResult {
        return when (requestDTO) {
            is AddIdDetailScreen -> buildIdDetails(
                idType = requestDTO.idType,
                isProfileCreatedBySelf = isProfileCreatedBySelf,
                name = name,
                useEnhancedIdVerification
            )

            is DismissIdDetail -> buildSuccessResult(
                isProfileCreatedBySelf = isProfileCreatedBySelf,
                name = name
            )
        }
    }
}
