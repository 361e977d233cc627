package app.lookup.repository

import app.lookup.dao.GarveVelOptionDaoModel
import app.privacy.GarveVelOption
import app.flow2.i_2
import app.flow2.j_2
import model.mapper.toOptionModel

// Maps every list emitted by the stored photo privacy options into domain models.
internal class ProfileListFlow(private val privacyFlow: i_2<List<GarveVelOptionDaoModel>>) :
    i_2<List<GarveVelOption>> {


    override suspend fun collect(collector: j_2<List<GarveVelOption>>) {

        // Upstream lists are forwarded one at a time. The wrapper keeps no state between
        // emissions, so every list is mapped independently.
        privacyFlow.collect(ProfileListFlow.ProfileListCollector(collector))

    }

    internal class ProfileListCollector(private val matchCollector: j_2<List<GarveVelOption>>) :
        j_2<List<GarveVelOptionDaoModel>> {
        override suspend fun emit(value: List<GarveVelOptionDaoModel>) {
            // Conversion is element by element: two stored options give two models in the same
            // order, and an empty list stays empty.
            return matchCollector.emit(value.map {
                it.toOptionModel()
            }
            )
        }

    }
}
