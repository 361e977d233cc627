package app.lookup.repository

import app.lookup.dao.ReligionDaoModel
import app.privacy.Religion2
import app.flow2.i_2
import app.flow2.j_2
import model.mapper.toRangeModel

// Maps every list emitted by the stored religions into domain models.
internal class StateListFlow(private val stateFlow: i_2<List<ReligionDaoModel>>) :
    i_2<List<Religion2>> {


    override suspend fun collect(collector: j_2<List<Religion2>>) {

        // Each upstream emission is converted and forwarded here. The wrapper holds nothing
        // between lists.
        stateFlow.collect(StateListFlow.StateListCollector(collector))

    }

    internal class StateListCollector(private val matchCollector: j_2<List<Religion2>>) :
        j_2<List<ReligionDaoModel>> {
        override suspend fun emit(value: List<ReligionDaoModel>) {
            // Size and order are kept, so five stored religions give five models. An empty list is
            // still emitted.
            return matchCollector.emit(value.map {
                it.toRangeModel()
            }
            )
        }

    }
}
