package app.pronoun

import app.member.profile.MemberRepository
import com.zalvara.kmm.core.helpers.data.GenderEnum
import registration.helpers.GenderMapper

/**
 * Resolves the correct pronoun ("your", "his", "her") for a member
 * based on who posted the profile and the member's gender.
 */
class PronounResolver(
    private val memberRepository: MemberRepository,
) : PronounProvider {

    override suspend fun resolvePronoun(): String {
        val posted = memberRepository.getPostedBy()
        return when {
            // The match ignores case, so "Self" also gives "your" and gender is never read.
            posted.lowercase() == "self" -> "your"
            else -> {
                val gender = memberRepository.getGender()
                // Any gender that doesn't map to MALE, including unknown ones, gives "her".
                when (GenderMapper.fromName(gender)) {
                    GenderEnum.MALE -> "his"
                    else -> "her"
                }
            }
        }
    }
}
