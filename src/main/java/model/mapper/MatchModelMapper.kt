package model.mapper

import app.lookup.dao.MotherTongueDaoModel
import app.privacy.MotherTongue2

/**
 * Extension to convert MotherTongueDaoModel to MotherTongue2
 */
fun MotherTongueDaoModel.toMatchModel(): MotherTongue2 =
    MotherTongue2(
        id = this.id,
        displayValue = this.displayValue,
        value = this.value,
        category = this.category
    )
