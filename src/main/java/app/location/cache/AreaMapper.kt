/*
 * Converts an Article into a record holding its displayValue and its joined value.
 */
package app.location.cache

import app.filter.joinWith
import peldetor.Article
import privacy.options.PrivacyOptionsVideoDaysModel

fun Article.toArea() = PrivacyOptionsVideoDaysModel(
    displayValue,
    value.joinWith()
)
