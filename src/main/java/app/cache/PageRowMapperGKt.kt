package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorEthnicityModel
import peldetor.Article

// ── Page ↔ Row conversion ───────────────
fun Article.toEthnicityRow(): IxbeNorEthnicityModel =
    IxbeNorEthnicityModel(displayValue = displayValue, valueJoined = value.joinWith())

/**
 * Rebuilds the value list by splitting the single joined column that toEthnicityRow writes.
 */
fun IxbeNorEthnicityModel.toPage(): Article =
    Article(value = valueJoined.splitToList(), displayValue = displayValue)
