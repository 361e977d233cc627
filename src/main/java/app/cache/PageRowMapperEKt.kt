package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorEducationModel
import peldetor.Article

// ── Page ↔ Row conversion ───────────────
fun Article.toEducationRow(): IxbeNorEducationModel =
    IxbeNorEducationModel(displayValue = displayValue, valueJoined = value.joinWith())

/**
 * Rebuilds the value list by splitting the single joined column that toEducationRow writes.
 */
fun IxbeNorEducationModel.toPage(): Article =
    Article(value = valueJoined.splitToList(), displayValue = displayValue)
