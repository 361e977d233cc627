/*
 * String-keyed ListDataSource of CountryEntity, implemented by NoteStore.
 */
package app.cache

import data.list.ListDataSource
import peldetor.CountryEntity

interface NoteRepository : ListDataSource<CountryEntity, String>
