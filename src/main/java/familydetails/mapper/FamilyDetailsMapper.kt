package familydetails.mapper

import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyDetailsNetworkModel
import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyNetworkModel
import com.zalvara.kmm.members.family_details.data.repository.network.model.OriginNetworkModel
import ef1.FamilyDetailsInputData

/**
 * Extension to convert FamilyDetailsInputData to the network model
 */
fun FamilyDetailsInputData.toFamilyDetailsNetworkModel(): FamilyDetailsNetworkModel {
    // Only nativePlace goes into the origin block; every other field, including the native
    // location names, goes into the family block.
    return FamilyDetailsNetworkModel(
        origin = OriginNetworkModel(
            nativePlace = nativePlace
        ),
        family = FamilyNetworkModel(
            noOfBrothers = noOfBrothers,
            noOfSisters = noOfSisters,
            familyAffluence = affluence,
            fatherProfession = fatherProfession,
            motherProfession = motherProfession,
            nativeState = nativeState,
            nativeCountry = nativeCountry,
            nativeCity = nativeCity
        )
    )
}
