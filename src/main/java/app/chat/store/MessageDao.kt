/*
 * Declares the ListDataSource contract for CountryDaoModel rows, parameterised with Long.
 */
package app.chat.store

import app.lookup.dao.CountryDaoModel
import data.list.ListDataSource

interface MessageDao : ListDataSource<CountryDaoModel, Long>
