/*
 * Maps a stored state row to an Article, passing its value through splitToList.
 */
package app.repository

import app.filter.splitToList
import database.PartnerPreferenceState
import peldetor.Article

fun PartnerPreferenceState.toChildState(): Article {
    return Article(
        value = value.splitToList(),
        displayValue = displayValue
    )
}
