package model.mapper

import app.lookup.dao.CountryDaoModel
import app.privacy.Country

/**
 * Extension to convert CountryDaoModel to Country
 */
fun CountryDaoModel.toFamilyModel(): Country =
    Country(
        id = this.id,
        displayValue = this.displayValue,
        value = this.value_,
        category = this.category
    )
