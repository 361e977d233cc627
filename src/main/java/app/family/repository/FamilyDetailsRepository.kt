package app.family.repository

import app.network.resource.Resource2
import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyDetailResponseModel
import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyDetailsNetworkModel

/** The member's family details on the backend. */
interface FamilyDetailsRepository {
    suspend fun postFamilyDetails(familyDetailsRequest: FamilyDetailsNetworkModel): Resource2<FamilyDetailResponseModel>
}
