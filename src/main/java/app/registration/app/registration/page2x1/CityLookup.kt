package app.registration.page2x1

import app.privacy.City
import app.privacy.Selection2

// City lookup
internal suspend fun RegPage2x1ViewModel.lookupCities(isdCode: Selection2, stateCode: Selection2): List<City> =
    if (isSelectionSetFor(isdCode) or isSelectionSetFor(stateCode)) fetchCityOptionsFor(stateCode.value as String) else emptyList()
