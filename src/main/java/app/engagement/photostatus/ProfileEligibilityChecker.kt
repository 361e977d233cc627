package app.engagement.photostatus

import app.member.profile.MemberRepository
import photostatus.PhotoStatusUtils

/**
 * Default implementation of [ProfileEligibility] backed by [MemberRepository]
 */
class ProfileEligibilityChecker(
    private val memberRepository: MemberRepository
) : ProfileEligibility {

    /**
     * Eligible only when the member has no photo and is not premium.
     */
    override suspend fun checkProfileEligible(): Boolean {
        val status = memberRepository.getStoredPhotographStatus()
        val hasPhotoOrPremium = PhotoStatusUtils.hasPhoto(status) || memberRepository.isMemberPremium()
        return !hasPhotoOrPremium
    }

    /**
     * Premium members are never eligible. Otherwise the member is eligible unless the status is
     * coming soon and a second read of the status shows a photo.
     */
    override suspend fun checkProfileEligibleStrict(): Boolean {
        if (memberRepository.isMemberPremium()) {
            return false
        }
        val status = memberRepository.getStoredPhotographStatus()
        // When the photo is coming soon, the status is read again before checking for a photo
        return !PhotoStatusUtils.isComingSoon(status) || !PhotoStatusUtils.hasPhoto(memberRepository.getStoredPhotographStatus())
    }
}
