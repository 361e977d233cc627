package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorDisabilityModel
import peldetor.Article

// ── Page ↔ Row conversion ───────────────
fun Article.toDisabilityRow(): IxbeNorDisabilityModel =
    IxbeNorDisabilityModel(displayValue = displayValue, valueJoined = value.joinWith())

/**
 * Rebuilds the value list by splitting the single joined column that toDisabilityRow writes.
 */
fun IxbeNorDisabilityModel.toPage(): Article =
    Article(value = valueJoined.splitToList(), displayValue = displayValue)
