package model.mapper

import app.lookup.dao.ReligionDaoModel
import app.privacy.Religion

/**
 * Extension to convert ReligionDaoModel to Religion
 */
fun ReligionDaoModel.toRangeModel(): Religion =
    Religion(
        id = this.id,
        displayValue = this.displayValue,
        value = this.value_,
        category = this.category
    )
