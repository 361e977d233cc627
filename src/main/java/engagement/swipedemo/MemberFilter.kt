/*
 * Decides whether a profile type counts as a match profile for the current member. The answer is
 * true only when the member's stored gender maps to FEMALE and the type is matches.
 */
package engagement.swipedemo

import app.member.profile.MemberRepository
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import registration.helpers.GenderMapper

class MemberFilter(
    private val memberRepository: MemberRepository
) {

    private suspend fun isFemaleMember(): Boolean =
        GenderEnum.FEMALE == GenderMapper.fromName(memberRepository.getGender())

    suspend fun isMatchProfile(profileTypeConstants: ProfileTypeConstants): Boolean {
        // The gender check runs first, so the repository is read even when the type is not
        // matches.
        return isFemaleMember() && profileTypeConstants == ProfileTypeConstants.matches
    }
}
