/*
 * Supplies newly built SOA headers from the injector on every invocation.
 */
package app.network3

import app.di5.InjectorHolder
import com.zalvara.kmm.core.data.network.model.SoaHeaders

object SoaHeadersSupplier: () -> SoaHeaders {

    override fun invoke(): SoaHeaders {
        return InjectorHolder.injector.soaHeaders.toRequestHeaders()
    }
}
