package app.store

import app.filter.splitValue
import ixbenor.dao.IxbeNorIncomeRangeFromNestedDaoModel
import peldetor.Article

/**
 * Mappers isolating data-layer DAOs from domain models.
 */
fun IxbeNorIncomeRangeFromNestedDaoModel.toValue(): Article = Article(
    value = this.value.splitValue(),
    displayValue = this.displayValue
)
