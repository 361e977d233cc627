/*
 * Fetches home-screen counts for a request and returns a result status.
 */
package app.rating.di

interface HomeCountsUseCase {
    suspend fun fetchCounts(
        requestDTO: RequestDTO
    ): ResponseDTO
}
