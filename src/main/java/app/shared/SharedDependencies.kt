package app.shared

import app.dispatch.AppCoroutineDispatchers2
import ft1.a1_2

object SharedDependencies {
    /**
     * Created once, when this object is first accessed.
     */
    val dependencies = AppCoroutineDispatchers2(
        a1_2.b(),
        a1_2.a(),
        a1_2.c(),
        a1_2.c().I0()
    )
}
