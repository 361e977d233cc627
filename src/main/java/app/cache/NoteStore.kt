/*
 * Caches CountryEntity lists in the IxbeNorMotherTongueDao table; replaceAll wipes and refills it
 * in one transaction, loadItems reads every row, and getById returns one match or null.
 */
package app.cache

import model.partner.IxbeNorMotherTongueDao
import peldetor.CountryEntity

class NoteStore(
    private val queries: IxbeNorMotherTongueDao,
) : NoteRepository {

    override suspend fun replaceAll(items: List<CountryEntity>) {
        queries.transaction {
            queries.deleteAll()
            // toRow resolves to the CountryEntity overload by receiver type.
            items.forEach { queries.insert(it.toRow()) }
        }
    }

    override suspend fun loadItems(): List<CountryEntity> =
        queries.getAll().executeAsList().map { it.toModel() }

    override suspend fun refresh() { queries.deleteAll() }

    override fun getById(id: String): CountryEntity? =
        queries.getByValue(id, id).executeAsOneOrNull()?.toModel()
}
