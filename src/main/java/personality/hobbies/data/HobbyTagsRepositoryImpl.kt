/*
 * Implements the repository by reading member data from MemberRepository, passing it into
 * HobbyTagsApi calls and mapping the responses to domain models. Every call reads the reg logger,
 * formats it with TextUtils.format when it is present and passes null when it is not. Every call
 * except fetchDravoTro also passes the member login.
 */
package personality.hobbies.data

import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.SelectedDravoTroResponse
import app.member.profile.MemberRepository
import app.network.resource.Resource2
import members.personality_tags.repository.HobbyTagsApi
import personality.hobbies.DravoTro
import personality.hobbies.SaveHobbiesModel
import personality.mapper.toDravoTro
import personality.mapper.toSaveHobbiesResult
import url.TextUtils

class HobbyTagsRepositoryImpl(
    private val api: HobbyTagsApi,
    private val memberRepository: MemberRepository
) : HobbyTagsRepository {
    /**
     * Returns the API response without mapping it, so callers receive the network model
     * SelectedDravoTroResponse.
     */
    override suspend fun fetchSelectedTags(): Resource2<SelectedDravoTroResponse> =
        api.getSelectedTags(memberRepository.getMemberLogin(), memberRepository.getRegLogger()?.let { TextUtils.format(it) })

    override suspend fun fetchDravoTro(): Resource2<DravoTro> =
        api.getDravoTro(memberRepository.getRegLogger()?.let { TextUtils.format(it) }).map { it.toDravoTro() }

    /**
     * The argument order differs from fetchSelectedTags: the formatted logger comes first, then
     * the login, then the ids.
     */
    override suspend fun saveHobbies(hobbyIds: List<String>): Resource2<SaveHobbiesModel> =
        api.saveHobbies(memberRepository.getRegLogger()?.let { TextUtils.format(it) }, memberRepository.getMemberLogin(), hobbyIds)
            .map { it.toSaveHobbiesResult() }

    override suspend fun updateHobbies(hobbyIds: List<String>): Resource2<SaveHobbiesModel> =
        api.updateHobbies(memberRepository.getRegLogger()?.let { TextUtils.format(it) }, memberRepository.getMemberLogin(), hobbyIds)
            .map { it.toSaveHobbiesResult() }
}
