/*
 * Converts an Article into a photo record holding its displayValue and its joined value.
 */
package app.location.cache

import app.filter.joinWith
import peldetor.Article
import privacy.options.PrivacyOptionsPhotoModel

fun Article.toNearMe() = PrivacyOptionsPhotoModel(
    displayValue,
    value.joinWith()
)
