/*
 * Declares the contract for loading a priming layer for one member login and referrer.
 */
package evvanor

import nearme.priming.data.EvvaNorLayerData
import com.zalvara.android.data.retrofitwrapper.Resource

interface EvvaNorRepository {
    suspend fun fetchPrimingLayer(
        memberLogin: String,
        eventReferrer: String
    ): Resource<EvvaNorLayerData>
}
