package app.registration.page2x1

import app.privacy.District2
import app.privacy.Selection2
import com.zalvara.kmm.members.registration.data.model.RegInputData

// District lookup
internal suspend fun RegPage2x1ViewModel.lookupDistricts(
    isIndian: Boolean,
    stateCode: Selection2,
    regInputData: RegInputData,
): List<District2> =
    if (isIndian) fetchDistrictOptionsFor(stateCode.value as String, regInputData.country ?: "")
    else emptyList()
