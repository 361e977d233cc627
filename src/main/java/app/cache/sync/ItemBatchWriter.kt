package app.cache.sync

import data.list.ListDataSource
import shortcode.network.model.ShortCodeResult

/**
 * A list data source of ShortCodeResult items, looked up by a String code.
 */
interface ItemBatchWriter : ListDataSource<ShortCodeResult, String> {
    /** The stored item for a code, or null when none is stored. */
    fun findById(id: String): ShortCodeResult?
}
