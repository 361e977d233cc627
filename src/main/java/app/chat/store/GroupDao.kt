package app.chat.store

import app.lookup.dao.GarveVelOptionDaoModel
import data.list.ListDataSource

/**
 * List data source over GarveVelOptionDaoModel rows, typed with Long.
 */
interface GroupDao : ListDataSource<GarveVelOptionDaoModel, Long>
