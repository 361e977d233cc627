package app.family.repository

import app.network.resource.Resource2
import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyDetailResponseModel
import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyDetailsNetworkModel

/** The member's family details on the backend. */
interface FamilyDetailsRepository {
    suspend fun postFamilyDetails(familyDetailsRequest: FamilyDetailsNetworkModel): Resource2<FamilyDetailResponseModel>

    /** The choices of family details page 1 (the values are sent as they are shown). */
    fun getFatherProfessions(): List<String>
    fun getMotherProfessions(): List<String>
    fun getSiblingOptions(): List<String>
}
