/*
 * Declares the suspend call that updates a member's family details and returns the outcome wrapped
 * as a Resource2.
 */
package app.family.network

import app.network.resource.Resource2
import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyDetailResponseModel
import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyDetailsNetworkModel

interface FamilyDetailsApi {
    /**
     * The member login selects which profile the model is written to.
     */
    suspend fun updateFamilyDetails(
        memberlogin: String,
        familyDetailsNetworkModel: FamilyDetailsNetworkModel
    ): Resource2<FamilyDetailResponseModel>
}
