/*
 * Lazily resolves a presenter through a PresenterHolderViewModel kept in the supplied
 * ViewModelStore, so the presenter lives as long as that store. On the first read, the provider
 * gets or creates the holder. The holder's initializer also creates the requested presenter right
 * away. The result is then cached in a field, so later reads skip the provider.
 */
package mvi.binding

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

class PresenterLazy<P : BasePresenter<*, *>>(
    private  val storeProducer: () -> ViewModelStore,
    private  val factories: () -> Map<KClass<*>, Presenter.PresenterFactory>,
    private  val factoryClazz: KClass<P>,
) : Lazy<P> {
    private var presenter: P? = null
    override val value: P
        get() =
            presenter ?: ViewModelProvider(
                    storeProducer(),
                    InitializerViewModelFactoryBuilder().apply {
                            addInitializer(PresenterHolderViewModel::class) {
                                PresenterHolderViewModel(factories()).apply { getOrCreate(factoryClazz) }
                            }
                    }.build()
                )
                    .get(PresenterHolderViewModel::class.java)
                    .getOrCreate(factoryClazz)
                    .also { presenter = it }

    override fun isInitialized(): Boolean = presenter != null
}
