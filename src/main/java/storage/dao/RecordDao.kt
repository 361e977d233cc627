/*
 * Extends a list data source of country phone codes with lookup by code.
 */
package storage.dao

import app.lookup.dao.CountryPhoneCodeDaoModel
import data.list.ListDataSource

interface RecordDao : ListDataSource<CountryPhoneCodeDaoModel, Long> {

    fun findByCode(code: Long): CountryPhoneCodeDaoModel

}
