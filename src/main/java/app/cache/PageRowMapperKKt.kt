/*
 * Converts between an Article and its height DAO row, keeping the value list in one joined string.
 */
package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorHeightDaoModel
import peldetor.Article

// ── Page ↔ Row conversion ───────────────
fun Article.toHeightRow(): IxbeNorHeightDaoModel =
    IxbeNorHeightDaoModel(displayValue = displayValue, value_ = value.joinWith())

/**
 * Rebuilds the value list from value_ with splitToList; displayValue passes through unchanged.
 */
fun IxbeNorHeightDaoModel.toPage(): Article =
    Article(value = value_.splitToList(), displayValue = displayValue)
