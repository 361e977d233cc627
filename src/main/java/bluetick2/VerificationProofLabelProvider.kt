/*
 * Builds the label text for an ID proof type. A self-posted profile gets the plain ID label. For
 * other profiles, the first name from the display name fills a name template. If that name is
 * unusable, a relation word based on the poster and the member's gender fills a relation template
 * instead. Each proof type maps to its own string resource in each of the three builders.
 */
package bluetick2

import app.bluetick.eligibility.VerificationProofLabels
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails.VerificationProofType
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.RelationIs
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toRelationIs
import com.gujaratishaadi.android.R

class VerificationProofLabelProvider(
    private val prefs: IPreferenceHelper,
    private val stringLoader: IStringLoader,
) : VerificationProofLabels {

    override fun proofLabelFor(idType: VerificationProofType): String {
        val memberInfo = prefs.getMemberInfo()

        // The poster value is compared with "self" ignoring case, so "Self" and "SELF" also get
        // the plain label.
        return if (memberInfo.postedBy.equals("self", ignoreCase = true)) {
            getIdTypeLabel(idType)
        } else {
            val firstName = extractFirstName(memberInfo.displayName)

            if (isValidName(firstName)) {
                buildNameMessage(idType, firstName)
            } else {
                val relationLabel = getRelationLabel(
                    profileCreatedBy = memberInfo.postedBy,
                    userGender = memberInfo.gender
                )
                buildRelationMessage(idType, relationLabel)
            }
        }
    }

    // -------------------------------------------------------------------------
    // Name extraction & validation
    // -------------------------------------------------------------------------

    private fun extractFirstName(fullName: String): String {
        // A title is only removed when it matches one of these tokens exactly, so "mr." or "Dr"
        // without a dot is left in place.
        val nameprefix = listOf("Mr.", "Mrs.", "Ms.", "Miss", "Dr.", "Prof.")
        // If the name starts with whitespace, the first token is empty: " Jane Doe" gives ["",
        // "Jane", "Doe"], so the name check fails and the relation wording is used.
        val names = fullName.split(Regex("\\s+")).toMutableList()
        if (names.isNotEmpty() && names[0] in nameprefix) {
            names.removeAt(0)
        }
        // getOrElse covers the case where removing the title empties the list. For example, "Dr."
        // alone becomes [] and returns "".
        return names.getOrElse(0) { "" }
    }

    /**
     * The first name has no spaces left after the split, so in practice it must be ASCII letters
     * only. Names like "Jean-Luc", names with digits, and names in non-Latin script fall back to
     * the relation label.
     */
    private fun isValidName(name: String) =
        name.isNotBlank() && name.matches("^[A-Za-z\\s]+$".toRegex())

    // -------------------------------------------------------------------------
    // Relation resolution
    // -------------------------------------------------------------------------

    private fun getRelationLabel(profileCreatedBy: String, userGender: String): String {
        val displayedRelationIs = profileCreatedBy.toRelationIs()
        val myGender = userGender.toGenderEnum()

        // Any gender other than MALE, including an unrecognised one, gets the female word. Posters
        // that match no listed relation get the possessive "His" or "Her".
        return when {
            displayedRelationIs == RelationIs.Parent ->
                if (myGender == GenderEnum.MALE) "Son" else "Daughter"

            displayedRelationIs == RelationIs.Sibling ->
                if (myGender == GenderEnum.MALE) "Brother" else "Sister"

            displayedRelationIs == RelationIs.Friend -> "Friend"

            displayedRelationIs == RelationIs.Relative -> "Relative"

            else ->
                if (myGender == GenderEnum.MALE) "His" else "Her"
        }
    }

    // -------------------------------------------------------------------------
    // Message builders
    // -------------------------------------------------------------------------

    private fun buildNameMessage(idType: VerificationProofType, firstName: String): String {
        // This when is used as an expression with no else branch, so each VerificationProofType
        // needs its own case here and in the other two builders.
        val template = when (idType) {
            VerificationProofType.PAN_CARD       -> stringLoader.getStringResource(R.string.pan_card_name_format)
            VerificationProofType.VoterID        -> stringLoader.getStringResource(R.string.voter_id_name_format)
            VerificationProofType.DRIVING_LICENSE -> stringLoader.getStringResource(R.string.driving_license_name_format)
        }
        // The first name is inserted into the template through String.format.
        return template.format(firstName)
    }

    private fun buildRelationMessage(idType: VerificationProofType, relation: String): String {
        val template = when (idType) {
            VerificationProofType.PAN_CARD       -> stringLoader.getStringResource(R.string.pan_card_relation_format)
            VerificationProofType.VoterID        -> stringLoader.getStringResource(R.string.voter_id_relation_format)
            VerificationProofType.DRIVING_LICENSE -> stringLoader.getStringResource(R.string.driving_license_relation_format)
        }
        return template.format(relation)
    }

    private fun getIdTypeLabel(idType: VerificationProofType): String {
        return when (idType) {
            VerificationProofType.PAN_CARD        -> stringLoader.getStringResource(R.string.pan_card_label)
            VerificationProofType.VoterID         -> stringLoader.getStringResource(R.string.voter_id_label)
            VerificationProofType.DRIVING_LICENSE  -> stringLoader.getStringResource(R.string.driving_license_label)
        }
    }
}
