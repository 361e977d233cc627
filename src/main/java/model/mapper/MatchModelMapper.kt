package model.mapper

import app.lookup.dao.MotherTongueDaoModel
import app.privacy.MotherTongue

/**
 * Extension to convert MotherTongueDaoModel to MotherTongue
 */
fun MotherTongueDaoModel.toMatchModel(): MotherTongue =
    MotherTongue(
        id = this.id,
        displayValue = this.displayValue,
        value = this.value_,
        category = this.category
    )
