/*
 * Maps a stored district row to an Article, passing its value through splitToList.
 */
package app.repository

import app.filter.splitToList
import database.PartnerPreferenceDistrictModel
import peldetor.Article

fun PartnerPreferenceDistrictModel.toChild(): Article {
    return Article(
        value = value.splitToList(),
        displayValue = displayValue
    )
}
