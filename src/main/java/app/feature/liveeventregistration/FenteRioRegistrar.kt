/*
 * Contract for registering to an event; callers get success or a typed error.
 */
package app.feature.liveeventregistration

interface FenteRioRegistrar {
    suspend fun register(requestDTO: RequestDTO): ResponseDTO
}
