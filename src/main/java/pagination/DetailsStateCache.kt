/*
 * Keeps one state flow per details type, created on first use and seeded with Success(Unit,
 * HttpStatusCode.DEFAULT). stateFlow and emit share the map, and awaitCompletion empties it, so
 * collectors of earlier flows see no later emits.
 */
package pagination

import com.zaltedor.data.pagination.DetailsTypeConstant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.network.Resource2
import app.network.Success
import async.task.SuspendUnitTask
import io.ktor.http.HttpStatusCode

class DetailsStateCache : SuspendUnitTask {

    private val states by lazy {
        mutableMapOf<DetailsTypeConstant, MutableStateFlow<Resource2<Unit>>>()
    }

    override suspend fun awaitCompletion() {
        states.clear()
    }

    fun stateFlow(detailsType: DetailsTypeConstant): StateFlow<Resource2<Unit>> {
        states[detailsType]?.let {
            return it
        }

        states[detailsType] = MutableStateFlow<Resource2<Unit>>(Success(Unit, HttpStatusCode.DEFAULT))
        // Recurses once: the second call finds the new entry and returns it.
        return stateFlow(detailsType)
    }

    fun emit(detailsType: DetailsTypeConstant, response: Resource2<Unit>) {
        states[detailsType]?.let {
            it.value = response
            return
        }

        stateFlow(detailsType)
        emit(detailsType, response)
    }

}
