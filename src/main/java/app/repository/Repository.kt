/*
 * Country list source keyed by String, with bulk replacement from nested CountryValues.
 */
package app.repository

import data.list.ListDataSource
import peldetor.CountryEntity
import peldetor.CountryValues

interface Repository : ListDataSource<CountryEntity, String> {
    suspend fun replaceAll2(list: List<CountryValues>)
}
