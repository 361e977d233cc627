/*
 * Declares the String-keyed DAO contract for caching lists of Setting.
 */
package app.location.cache

import data.list.ListDataSource
import peldetor.Setting

interface RegionCacheDao : ListDataSource<Setting, String>
