/*
 * Converts between an Article and its disability DAO row, keeping the value list in one joined
 * string column.
 */
package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorDisabilityDaoModel
import peldetor.Article

// ── Page ↔ Row conversion ───────────────
fun Article.toDisabilityRow(): IxbeNorDisabilityDaoModel =
    IxbeNorDisabilityDaoModel(displayValue = displayValue, value_ = value.joinWith())

/**
 * Rebuilds the value list from value_ with splitToList; displayValue passes through unchanged.
 */
fun IxbeNorDisabilityDaoModel.toPage(): Article =
    Article(value = value_.splitToList(), displayValue = displayValue)
