/*
 * Keyed list source over values of any type, adding no operations.
 */
package app.engagement.cache

import data.list.ListDataSource

interface ProfileSyncRepository : ListDataSource<Any, String>
