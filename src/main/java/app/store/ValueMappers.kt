package app.store

import app.filter.splitToList
import ixbenor.dao.IxbeNorIncomeRangeFromNestedDaoModel
import peldetor.Article

/**
 * Mappers isolating data-layer DAOs from domain models.
 */
fun IxbeNorIncomeRangeFromNestedDaoModel.toValue(): Article = Article(
    value = this.value_.splitToList(),
    displayValue = this.displayValue
)
