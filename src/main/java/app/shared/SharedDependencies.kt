package app.shared

import app.dispatch.AppCoroutineDispatchers2
import kotlinx.coroutines.Dispatchers

object SharedDependencies {
    /**
     * Created once, when this object is first accessed.
     */
    val dependencies = AppCoroutineDispatchers2(
        Dispatchers.IO,
        Dispatchers.Default,
        Dispatchers.Main,
        Dispatchers.Main.immediate
    )
}
