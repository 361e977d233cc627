package settings.injection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

class DispatcherProvider {

    companion object {
    }

    /**
     * Each call asks Dispatchers again; nothing is cached in this class.
     */
    fun ioDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    fun mainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }
}
