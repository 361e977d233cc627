/*
 * Each invoke builds a new SealedClassSerializer for the nested FenteRioRequest.RequestParams
 * hierarchy. It registers five params subclasses with their generated serializers and casts the
 * result to KSerializer<Any>. It mirrors the request-level provider one level down.
 */
package app.socket.error

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer covering every FenteRioRequest.RequestParams subtype.
internal object RequestParamsSerializerProvider : () -> KSerializer<Any> {
    /**
     * Classes and serializers pair by array position, so a new params subtype must be added to
     * both arrays at the same index; otherwise decoding picks the wrong serializer for that
     * subtype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = SealedClassSerializer("com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.socket.model.FenteRioRequest.RequestParams", FenteRioRequest.RequestParams::class, arrayOf(FenteRioRequest.RequestParams.RequestParamsBase::class, FenteRioRequest.RequestParams.RequestParamsEndCall::class, FenteRioRequest.RequestParams.RequestParamsEndCallReasonSubmit::class, FenteRioRequest.RequestParams.RequestParamsLeaveEvent::class, FenteRioRequest.RequestParams.RequestParamsWaitingMatchesCount::class), arrayOf(FenteRioRequest.RequestParams.RequestParamsBase.serializer(), FenteRioRequest.RequestParams.RequestParamsEndCall.serializer(), FenteRioRequest.RequestParams.RequestParamsEndCallReasonSubmit.serializer(), FenteRioRequest.RequestParams.RequestParamsLeaveEvent.serializer(), FenteRioRequest.RequestParams.RequestParamsWaitingMatchesCount.serializer())) as KSerializer<Any>
}
