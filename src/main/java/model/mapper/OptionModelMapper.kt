package model.mapper

import app.lookup.dao.GarveVelOptionDaoModel
import app.privacy.GarveVelOption

/**
 * Copies id, displayValue, value and category unchanged into GarveVelOption.
 */
fun GarveVelOptionDaoModel.toOptionModel(): GarveVelOption =
    GarveVelOption(
        id = this.id,
        displayValue = this.displayValue,
        value = this.value_,
        category = this.category
    )
