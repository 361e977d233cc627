package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorEthnicityModel
import peldetor.Article

// ── Page ↔ Row conversion ───────────────
fun Article.toEthnicityRow(): IxbeNorEthnicityModel =
    IxbeNorEthnicityModel(displayValue = displayValue, valueJoined = joinWith(value))

/**
 * Rebuilds the value list by splitting the single joined column that toEthnicityRow writes.
 */
fun IxbeNorEthnicityModel.toPage(): Article =
    Article(value = splitToList(valueJoined), displayValue = displayValue)
