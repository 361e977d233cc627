package app.engagement.cache

import com.squareup.sqldelight.runtime.coroutines.asFlow
import kotlinx.coroutines.flow.firstOrNull

// Waits for the first emission of the query as a flow, then reads its result
suspend fun  <T : Any> com.squareup.sqldelight.Query<out T>.firstOrNull(): T? {
     val flow = this.asFlow()
    val model = flow.firstOrNull()
    // A null from firstOrNull is passed on as null instead of failing.
    return model?.executeAsOneOrNull()
}
