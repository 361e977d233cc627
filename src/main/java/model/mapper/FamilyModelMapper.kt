package model.mapper

import app.lookup.dao.CountryDaoModel
import app.privacy.Country2

/**
 * Extension to convert CountryDaoModel to Country2
 */
fun CountryDaoModel.toFamilyModel(): Country2 =
    Country2(
        id = this.id,
        displayValue = this.displayValue,
        value = this.value,
        category = this.category
    )
