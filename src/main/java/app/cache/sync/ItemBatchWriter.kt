package app.cache.sync

import data.list.ListDataSource
import shortcode.network.model.ShortCodeResult

/**
 * A list data source of ShortCodeResult items, looked up by a String code.
 */
interface ItemBatchWriter : ListDataSource<ShortCodeResult, String>
