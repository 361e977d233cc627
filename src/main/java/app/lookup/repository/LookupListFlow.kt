/*
 * Turns a stream of stored country rows into a stream of domain Country lists by wrapping each
 * downstream collector in a mapping collector.
 */
package app.lookup.repository

import app.lookup.dao.CountryDaoModel
import app.privacy.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.mapper.toFamilyModel

// Maps every list emitted by the stored countries into domain models.
internal class LookupListFlow(private val lookupFlow: Flow<List<CountryDaoModel>>) :
    Flow<List<Country>> {


    /**
     * Each collect call builds a new collector and collects the upstream again, so every collector
     * receives its own mapped lists.
     */
    override suspend fun collect(collector: FlowCollector<List<Country>>) {

        lookupFlow.collect(LookupListFlow.LookupListCollector(collector))

    }

    internal class LookupListCollector(private val matchCollector: FlowCollector<List<Country>>) :
        FlowCollector<List<CountryDaoModel>> {
        override suspend fun emit(value: List<CountryDaoModel>) {
            return matchCollector.emit(value.map {
                it.toFamilyModel()
            }
            )
        }

    }
}
