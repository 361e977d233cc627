package app.registration.page2x1

import app.privacy.District
import app.privacy.Selection
import com.zalvara.kmm.members.registration.data.model.RegInputData

// District lookup
internal suspend fun RegPage2x1ViewModel.lookupDistricts(
    isIndian: Boolean,
    stateCode: Selection,
    regInputData: RegInputData,
): List<District> =
    if (isIndian) fetchDistrictOptionsFor(stateCode.value as String, regInputData.country ?: "")
    else emptyList()
