/*
 * Builds the family-location labels from two values read from MemberRepository: who posted the
 * profile and the member's gender name, mapped through GenderMapper. All seven labels start in
 * second-person wording and switch together to third person only when the poster is not self and
 * the gender is MALE or FEMALE. Any other gender keeps the second-person wording even when someone
 * else posted the profile, so the labels never mix persons.
 */
package alnevik

import app.member.profile.MemberRepository
import com.zalvara.kmm.core.helpers.data.GenderEnum
import registration.helpers.GenderMapper

/**
 * Default implementation of [AlneVikSource].
 *
 * Labels are adjusted based on the posted by status and gender to show appropriate messages.
 */
class AlneVikUseCase constructor(
    private val memberRepository: MemberRepository,
) : AlneVikSource {

    override suspend fun loadLabels(): AlneVikLabels {
        val postedBy = memberRepository.getPostedBy()
        val genderName = memberRepository.getGender()
        val gender = GenderMapper.fromName(genderName)

        // The comparison ignores case, so "Self" and "SELF" both count, but the string is not
        // trimmed, so " self" counts as another poster.
        val isSelf = postedBy.lowercase() == "self"

        // Second-person defaults, returned unchanged whenever the branch below does not reassign
        // them.
        var nativePlaceDesc = "Where is your family located?"
        var financialStatusHeader = "Your Family’s Financial Status"
        var alneVikHeader = "Your Family Location"
        var alneVikSubHeader = "You live with your family?"
        var countryHintLabel = "Country your family lives in"
        var stateHintLabel = "State your family lives in"
        var cityHintLabel = "City your family lives in"

        if (!isSelf) {
            // Example: postedBy "Parent" with a FEMALE gender gives "Her Family Location", while a
            // gender that is neither MALE nor FEMALE keeps "Your Family Location".
            if (gender == GenderEnum.MALE) {
                nativePlaceDesc = "Where is his family located?"
                financialStatusHeader = "His Family’s Financial Status"
                alneVikHeader = "His Family Location"
                alneVikSubHeader = "He lives with his family?"
                countryHintLabel = "Country his family lives in"
                stateHintLabel = "State his family lives in"
                cityHintLabel = "City his family lives in"
            } else if (gender == GenderEnum.FEMALE) {
                nativePlaceDesc = "Where is her family located?"
                financialStatusHeader = "Her Family’s Financial Status"
                alneVikHeader = "Her Family Location"
                alneVikSubHeader = "She lives with her family?"
                countryHintLabel = "Country her family lives in"
                stateHintLabel = "State her family lives in"
                cityHintLabel = "City her family lives in"
            }
        }

        return AlneVikLabels(
            nativePlaceDesc = nativePlaceDesc,
            financialStatusHeader = financialStatusHeader,
            alneVikHeader = alneVikHeader,
            alneVikSubHeader = alneVikSubHeader,
            countryHintLabel = countryHintLabel,
            stateHintLabel = stateHintLabel,
            cityHintLabel = cityHintLabel
        )
    }
}
