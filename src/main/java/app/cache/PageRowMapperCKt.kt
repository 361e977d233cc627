package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorEducationAreaModel
import peldetor.Article

// ── Page ↔ Row conversion ───────────────
fun Article.toEducationAreaRow(): IxbeNorEducationAreaModel =
    IxbeNorEducationAreaModel(displayValue = displayValue, valueJoined = value.joinWith())

/**
 * Splits the joined column back into the value list; displayValue is copied across unchanged.
 */
fun IxbeNorEducationAreaModel.toPage(): Article =
    Article(value = valueJoined.splitToList(), displayValue = displayValue)
