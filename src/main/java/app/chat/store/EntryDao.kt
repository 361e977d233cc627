/*
 * Declares the ListDataSource contract for MotherTongueDaoModel rows, parameterised with Long.
 */
package app.chat.store

import app.lookup.dao.MotherTongueDaoModel
import data.list.ListDataSource

interface EntryDao : ListDataSource<MotherTongueDaoModel, Long>
