/*
 * Registers for an event by fetching its details through the repository and mapping the outcome to
 * a ResponseDTO. On success, the caller's refresh callback runs to completion before returning.
 * For full, closed or cancelled events, the refresh is launched without waiting. no_balance and
 * unknown codes skip the refresh, and a null repository result maps to Unknown.
 */
package app.fenterio.registration

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import event.repository.EventRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

class EventRegistrationHandler(
    private val fenteRioEventActionsRepository: EventRepository,
) : EventRegistrationUseCase {

    /**
     * This always refreshes the Upcoming list; with the default RequestDTO callback it does
     * nothing.
     */
    private suspend fun deleteAndRefreshEvents(requestDTO: RequestDTO){
        requestDTO.deleteAndRefreshEvents(FenteRioEventType.Upcoming)
    }

    override suspend fun register(requestDTO: RequestDTO): ResponseDTO {

        val response = fenteRioEventActionsRepository.fetchEventDetails(
            requestDTO.eventId
        ) ?: return ResponseDTO(
            success = false,
            errorType = ErrorType.Unknown
        )

        if (response.isSuccess) {
            deleteAndRefreshEvents(requestDTO)
            return ResponseDTO(success = true)
        } else {
            val eventData = response
            // A null message becomes an empty string inside the error type.
            val message = eventData.message ?: ""
            return when (eventData.errorCode) {
                "registration_full" -> {
                    // The scope reuses the caller's context and Job, so register returns at once.
                    // The refresh runs as a child of the calling coroutine, which cannot complete
                    // until the refresh does.
                    CoroutineScope(coroutineContext).launch { deleteAndRefreshEvents(requestDTO) }
                    ResponseDTO(
                        success = false,
                        errorType = ErrorType.RegistrationFull(message)
                    )
                }

                "no_balance" -> {
                    ResponseDTO(
                        success = false,
                        errorType = ErrorType.NoBalance
                    )
                }

                "registration_close" -> {
                    CoroutineScope(coroutineContext).launch { deleteAndRefreshEvents(requestDTO) }
                    ResponseDTO(
                        success = false,
                        errorType = ErrorType.RegistrationClosed(message)
                    )
                }

                "cancelled_event" -> {
                    CoroutineScope(coroutineContext).launch { deleteAndRefreshEvents(requestDTO) }
                    ResponseDTO(
                        success = false,
                        errorType = ErrorType.CancelledEvent(message)
                    )
                }

                else -> ResponseDTO(
                    success = false,
                    errorType = ErrorType.Unknown
                )
            }
        }

    }
}
