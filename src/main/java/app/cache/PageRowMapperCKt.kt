/*
 * Converts between an Article and its education-area DAO row, keeping the value list in one joined
 * string column.
 */
package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorEducationAreaDaoModel
import peldetor.Article

// ── Page ↔ Row conversion ───────────────
fun Article.toEducationAreaRow(): IxbeNorEducationAreaDaoModel =
    IxbeNorEducationAreaDaoModel(displayValue = displayValue, value_ = value.joinWith())

/**
 * Rebuilds the value list from value_ with splitToList; displayValue passes through unchanged.
 */
fun IxbeNorEducationAreaDaoModel.toPage(): Article =
    Article(value = value_.splitToList(), displayValue = displayValue)
