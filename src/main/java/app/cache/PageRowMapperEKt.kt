/*
 * Converts between an Article and its education DAO row, keeping the value list in one joined
 * string.
 */
package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorEducationDaoModel
import peldetor.Article

// ── Page ↔ Row conversion ───────────────
fun Article.toEducationRow(): IxbeNorEducationDaoModel =
    IxbeNorEducationDaoModel(displayValue = displayValue, value_ = value.joinWith())

/**
 * Rebuilds the value list from value_ with splitToList; displayValue passes through unchanged.
 */
fun IxbeNorEducationDaoModel.toPage(): Article =
    Article(value = value_.splitToList(), displayValue = displayValue)
