/*
 * Each call builds a fresh SealedClassSerializer for FenteRioRequest, registering six subclasses
 * with their generated serializers. The result is cast to KSerializer<Any>.
 */
package app.socket.error

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer covering every FenteRioRequest subtype.
internal object FenteRioRequestSerializerProvider : () -> KSerializer<Any> {
    /**
     * Classes and serializers pair by array position, so a new subtype must go into both arrays at
     * the same index. The fixed serial name string stays unchanged if the class moves package.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = SealedClassSerializer("com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.socket.model.FenteRioRequest", FenteRioRequest::class, arrayOf(FenteRioRequest.EndCall::class, FenteRioRequest.EndCallReasonSubmit::class, FenteRioRequest.FindMatch::class, FenteRioRequest.HeartBeat::class, FenteRioRequest.LeaveEvent::class, FenteRioRequest.WaitingMatchesCount::class), arrayOf(FenteRioRequest.EndCall.serializer(), FenteRioRequest.EndCallReasonSubmit.serializer(), FenteRioRequest.FindMatch.serializer(), FenteRioRequest.HeartBeat.serializer(), FenteRioRequest.LeaveEvent.serializer(), FenteRioRequest.WaitingMatchesCount.serializer())) as KSerializer<Any>
}
