package app.registration.page2x1

import app.privacy.City
import app.privacy.Selection

// City lookup
internal suspend fun RegPage2x1ViewModel.lookupCities(isdCode: Selection, stateCode: Selection): List<City> =
    if (isSelectionSetFor(isdCode) or isSelectionSetFor(stateCode)) fetchCityOptionsFor(stateCode.value as String) else emptyList()
