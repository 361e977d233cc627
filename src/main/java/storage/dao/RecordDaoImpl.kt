/*
 * Implements the record DAO on SQLDelight queries. observeItems emits the full list again whenever
 * the table changes.
 */
package storage.dao

import kotlinx.coroutines.flow.Flow
import app.lookup.dao.CountryPhoneCodeDao
import app.lookup.dao.CountryPhoneCodeDaoModel
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList

class RecordDaoImpl(private val queries: CountryPhoneCodeDao) : RecordDao {

    /**
     * executeAsOne throws if the code matches no row or more than one row.
     */
    override fun findByCode(code: Long): CountryPhoneCodeDaoModel
       =  queries.getByCode(code).executeAsOne()


    override fun observeItems(): Flow<List<CountryPhoneCodeDaoModel>> {
        return queries.getAll().asFlow().mapToList()
    }

    override suspend fun replaceAll(items: List<CountryPhoneCodeDaoModel>) {
        // The delete and the inserts share one transaction, so a failed insert rolls back the
        // delete.
        queries.transaction() {
            queries.deleteAll()

            items.forEach {
                queries.insert(it)
            }
        }
    }

    override suspend fun refresh(){
        queries.deleteAll()
    }

    override suspend fun loadItems(): List<CountryPhoneCodeDaoModel> {
        return queries.getAll().executeAsList()
    }
}
