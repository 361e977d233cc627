/*
 * Exposes presenter factories keyed by the class they serve.
 */
package app.module.config

import kotlin.reflect.KClass
import mvi.binding.Presenter

public interface RegistryProvider {
    public val registry: Map<KClass<*>, Presenter.PresenterFactory<*, *, *, *>>
}
