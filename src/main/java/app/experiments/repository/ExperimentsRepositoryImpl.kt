/*
 * Stores experiment data in the database through generated queries, and falls back to a default
 * when a campaign has no row.
 */
package app.experiments.repository

import app.teldetra.db.ExperimentsData
import app.teldetra.db.ExperimentsQueries

class ExperimentsRepositoryImpl(private val experimentQueries: ExperimentsQueries) : ExperimentsRepository {

    override suspend fun getExperiments(campaignId: String): ExperimentsData? {
        // When no row matches, a new ExperimentsData with variant "A" is returned and is not
        // saved, so this method never returns null.
        return experimentQueries.getExperimentData(campaignId).executeAsOneOrNull() ?: ExperimentsData(campaignId, "A")
    }

    override suspend fun saveExperiments(experimentsData: ExperimentsData) {
        experimentQueries.insertOrReplace(experimentsData)
    }

    /**
     * Finishing the task deletes every stored experiment row.
     */
    override suspend fun awaitCompletion() {
        clearQueries()
    }

    suspend fun clearQueries() {
        experimentQueries.deleteAll()
    }
}
