/*
 * Keeps countries, their states and their districts in three tables and reads countries back as
 * CountryEntity. Bulk replacement runs inside one outer transaction, and each child row stores its
 * parent's joined value so children can be found per parent. refresh clears all three tables,
 * while the child repositories each clear only their own.
 */
package app.repository

import app.filter.joinWith
import database.PartnerPreferenceCountryQueries
import database.PartnerPreferenceDao
import database.PartnerPreferenceDistrictModel
import database.PartnerPreferenceDistrictQueries
import database.PartnerPreferenceState
import peldetor.CountryEntity
import peldetor.CountryValues

class QueryRepositoryImpl(
    private val queries: PartnerPreferenceCountryQueries,
    private val queriesState: PartnerPreferenceDao,
    private val queriesDistrict: PartnerPreferenceDistrictQueries,
) : Repository {

    // Clears all three tables, then stores every country with its states and their districts.
    override suspend fun replaceAll2(list: List<CountryValues>) {
        // Running the deletes and inserts in one transaction lets a failure part way roll back to
        // the old data instead of leaving the tables half refilled.
        queries.transaction {
            queries.deleteAll()
            queriesState.deleteAll()
            queriesDistrict.deleteAll()

            list.forEach { country ->
                queries.insert(country.toQueryEntity())
                queriesState.transaction {
                    // Each state row carries its country's joined value as the link back to that
                    // country.
                    country.list.forEach { state ->
                        queriesState.insert(
                            PartnerPreferenceState(
                                state.displayValue,
                                state.value.joinWith(),
                                country.value.joinWith()
                            )
                        )
                        queriesDistrict.transaction {
                            // Each district row carries its state's joined value as the link back
                            // to that state.
                            state.list.forEach { district ->
                                queriesDistrict.insert(
                                    PartnerPreferenceDistrictModel(
                                        district.displayValue,
                                        district.value.joinWith(),
                                        state.value.joinWith()
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override suspend fun loadItems(): List<CountryEntity> =
        queries.selectAll().executeAsList().map { it.toModel() }

    /**
     * Clears countries, states and districts in turn; nothing is fetched back.
     */
    override suspend fun refresh() {
        queries.deleteAll()
        queriesState.deleteAll()
        queriesDistrict.deleteAll()
    }

    /**
     * The id fills both query parameters; no match yields null.
     */
    override fun getById(id: String): CountryEntity? =
        queries.selectForValue(id, id).executeAsOneOrNull()?.toModel()
}
