package app.network3

import app.di5.InjectorHolder
import app.network.models.SoaHeaders2

/**
 * Each call reads the injector's current headers, and nothing is cached here.
 */
object SoaHeadersSupplier: () -> SoaHeaders2 {

    override fun invoke(): SoaHeaders2 {
        return InjectorHolder.injector.soaHeaders.toRequestHeaders()
    }
}
