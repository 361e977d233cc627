/*
 * Fetches the priming layer for one member. Each call reads a header map from the provider, adds
 * event_referrer as the only query parameter, and hands the Call to NetworkHandler, whose handle()
 * turns it into a Resource.
 */
package app.location.nearme

import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.evvaNorLayer.EvvaNorLayerResponse
import javax.inject.Provider
import retrofit2.Retrofit

class EvvaNorLayerRepository(
    val retrofit: Retrofit,
    private val soaBundleProvider: Provider<Map<String, String>>
) {

    /**
     * Built on first use, so the Retrofit proxy is created at most once per repository.
     */
    private val api by lazy { retrofit.create(EvvaNorLayerApi::class.java) }

    fun fetchPrimingLayer(
        memberLogin: String,
        eventReferrer: String
    ): Resource<EvvaNorLayerResponse> {
        // Read on every call rather than stored, so each request uses whatever map the provider
        // returns at that moment.
        val soaBundle = soaBundleProvider.get()
        return NetworkHandler(
            api.fetchEvvaNorLayer(
                memberLogin,
                soaBundle,
                mapOf("event_referrer" to eventReferrer)
            )
        ).handle()
    }
}
