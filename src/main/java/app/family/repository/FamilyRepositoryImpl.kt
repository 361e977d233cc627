package app.family.repository

import app.family.network.FamilyDetailsApi
import app.member.profile.MemberRepository
import app.network.resource.Resource2
import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyDetailResponseModel
import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyDetailsNetworkModel

/** Sends the family details to the logged-in member's profile. */
class FamilyRepositoryImpl(
    private val api: FamilyDetailsApi,
    private val memberRepository: MemberRepository,
) : FamilyDetailsRepository {

    override suspend fun postFamilyDetails(familyDetailsRequest: FamilyDetailsNetworkModel): Resource2<FamilyDetailResponseModel> =
        api.updateFamilyDetails(memberRepository.getMemberLogin(), familyDetailsRequest)

    // No file names the choices: the usual ones of a matchmaking profile's family section.
    override fun getFatherProfessions() = listOf("Employed", "Business", "Professional", "Retired", "Not Employed", "Passed Away")

    override fun getMotherProfessions() = listOf("Homemaker", "Employed", "Business", "Professional", "Retired", "Not Employed", "Passed Away")

    override fun getSiblingOptions() = listOf("0", "1", "2", "3", "4+")
}
