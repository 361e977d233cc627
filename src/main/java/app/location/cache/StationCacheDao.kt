/*
 * Declares the String-keyed DAO contract for caching lists of Slot.
 */
package app.location.cache

import data.list.ListDataSource
import peldetor.Slot

interface StationCacheDao : ListDataSource<Slot, String>
