/*
 * Exposes stored religion lists as domain Religion lists. Nothing is read until collect is called,
 * and each call runs the upstream again through a new StateListCollector.
 */
package app.lookup.repository

import app.lookup.dao.ReligionDaoModel
import app.privacy.Religion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.mapper.toRangeModel

// Maps every list emitted by the stored religions into domain models.
internal class StateListFlow(private val stateFlow: Flow<List<ReligionDaoModel>>) :
    Flow<List<Religion>> {


    override suspend fun collect(collector: FlowCollector<List<Religion>>) {

        stateFlow.collect(StateListFlow.StateListCollector(collector))

    }

    internal class StateListCollector(private val matchCollector: FlowCollector<List<Religion>>) :
        FlowCollector<List<ReligionDaoModel>> {
        override suspend fun emit(value: List<ReligionDaoModel>) {
            // The whole list is converted before the single emit, so the downstream sees exactly
            // one complete list per upstream emission and never a partial one.
            return matchCollector.emit(value.map {
                it.toRangeModel()
            }
            )
        }

    }
}
