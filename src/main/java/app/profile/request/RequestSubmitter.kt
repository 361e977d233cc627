/*
 * A suspending contract for sending a RequestDTO, where callers suspend until submission finishes.
 */
package app.profile.request

interface RequestSubmitter {
    suspend fun submit(requestDTO: RequestDTO)
}
