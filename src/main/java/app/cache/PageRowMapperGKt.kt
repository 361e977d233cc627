/*
 * Converts between an Article and its ethnicity DAO row, keeping the value list in one joined
 * string.
 */
package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorEthnicityDaoModel
import peldetor.Article

// ── Page ↔ Row conversion ───────────────
fun Article.toEthnicityRow(): IxbeNorEthnicityDaoModel =
    IxbeNorEthnicityDaoModel(displayValue = displayValue, value_ = value.joinWith())

/**
 * Rebuilds the value list from value_ with splitToList; displayValue passes through unchanged.
 */
fun IxbeNorEthnicityDaoModel.toPage(): Article =
    Article(value = value_.splitToList(), displayValue = displayValue)
