/*
 * Declares the ListDataSource contract for ReligionDaoModel rows, parameterised with Long.
 */
package app.chat.store

import app.lookup.dao.ReligionDaoModel
import data.list.ListDataSource

interface ReactionDao : ListDataSource<ReligionDaoModel, Long>
