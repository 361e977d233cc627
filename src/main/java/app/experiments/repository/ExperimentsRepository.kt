/*
 * Declares a suspending repository that loads and saves experiment data for each campaign and has
 * a completion hook.
 */
package app.experiments.repository

import app.teldetra.db.ExperimentsData
import async.task.SuspendUnitTask

interface ExperimentsRepository: SuspendUnitTask {

    suspend fun getExperiments(campaignId : String): ExperimentsData?

    suspend fun saveExperiments(experimentsData : ExperimentsData)
}
