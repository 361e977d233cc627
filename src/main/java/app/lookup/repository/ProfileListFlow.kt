/*
 * Wraps an upstream Flow so that collection runs through a nested collector. The outer class only
 * connects the downstream collector to the upstream, and the nested class does the conversion.
 */
package app.lookup.repository

import app.lookup.dao.GarveVelOptionDaoModel
import app.privacy.GarveVelOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.mapper.toOptionModel

// Maps every list emitted by the stored photo privacy options into domain models.
internal class ProfileListFlow(private val privacyFlow: Flow<List<GarveVelOptionDaoModel>>) :
    Flow<List<GarveVelOption>> {


    override suspend fun collect(collector: FlowCollector<List<GarveVelOption>>) {

        privacyFlow.collect(ProfileListFlow.ProfileListCollector(collector))

    }

    internal class ProfileListCollector(private val matchCollector: FlowCollector<List<GarveVelOption>>) :
        FlowCollector<List<GarveVelOptionDaoModel>> {
        /**
         * This emit suspends until the downstream emit returns, so the upstream cannot produce its
         * next list before the previous one has been handled.
         */
        override suspend fun emit(value: List<GarveVelOptionDaoModel>) {
            return matchCollector.emit(value.map {
                it.toOptionModel()
            }
            )
        }

    }
}
