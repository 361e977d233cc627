package model.mapper

import app.lookup.dao.ReligionDaoModel
import app.privacy.Religion2

/**
 * Extension to convert ReligionDaoModel to Religion2
 */
fun ReligionDaoModel.toRangeModel(): Religion2 =
    Religion2(
        id = this.id,
        displayValue = this.displayValue,
        value = this.value,
        category = this.category
    )
