/*
 * Declares the String-keyed DAO contract for caching lists of AlbumTypes.
 */
package app.location.cache

import data.list.ListDataSource
import peldetor.AlbumTypes

interface PlaceCacheDao : ListDataSource<AlbumTypes, String>
