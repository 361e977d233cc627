/*
 * Turns a stream of stored mother tongue rows into a stream of domain MotherTongue lists. Collect
 * hands the upstream a collector that maps each emitted list and forwards it.
 */
package app.lookup.repository

import app.lookup.dao.MotherTongueDaoModel
import app.privacy.MotherTongue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.mapper.toMatchModel

// Maps every list emitted by the stored mother tongues into domain models.
internal class MemberListFlow(private val memberFlow: Flow<List<MotherTongueDaoModel>>) :
    Flow<List<MotherTongue>> {


    override suspend fun collect(collector: FlowCollector<List<MotherTongue>>) {

        memberFlow.collect(MemberListFlow.MemberListCollector(collector))

    }

    internal class MemberListCollector(private val matchCollector: FlowCollector<List<MotherTongue>>) :
        FlowCollector<List<MotherTongueDaoModel>> {
        /**
         * Maps element by element and keeps order and size, so an empty upstream list is still
         * emitted downstream as an empty list.
         */
        override suspend fun emit(value: List<MotherTongueDaoModel>) {
            return matchCollector.emit(value.map {
                it.toMatchModel()
            }
            )
        }

    }
}
