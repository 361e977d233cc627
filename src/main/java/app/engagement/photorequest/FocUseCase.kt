/*
 * Holds a member repository and a profile source as constructor dependencies; it defines no
 * operations and has an empty companion object.
 */
package app.engagement.photorequest

import app.member.profile.MemberRepository
import profile.repository.ProfileSource

class FocUseCase(
    private val memberRepository: MemberRepository,
    private val relationshipRepository: ProfileSource
) {
    companion object {

    }




}
