package settings.injection

import ft1.a1_2
import ft1.h0_2

class DispatcherProvider {

    companion object {
    }

    /**
     * Each call asks a1_2 again; nothing is cached in this class.
     */
    fun ioDispatcher(): h0_2 {
        return a1_2.b()
    }

    fun mainDispatcher(): h0_2 {
        return a1_2.a()
    }
}
