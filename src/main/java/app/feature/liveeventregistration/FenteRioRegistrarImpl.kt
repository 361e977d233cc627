/*
 * Maps a registration attempt to a ResponseDTO, using the status the repository returns for the
 * event. A successful status refreshes the listing as Confirmed before returning. A
 * "registration_close" code starts that refresh without waiting and reports closed. "no_balance",
 * any other code and a null status map to NoBalance or Unknown.
 */
package app.feature.liveeventregistration

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import event.repository.EventRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.fenterio.registration.ErrorType
import kotlin.coroutines.coroutineContext

class FenteRioRegistrarImpl(
    private val fenteRioEventActionsRepository: EventRepository

) : FenteRioRegistrar {

    /**
     * Marks the listing for eventId as Confirmed. The success path waits for this refresh; the
     * closed path does not.
     */
    private suspend fun confirmRegistration(requestDTO: RequestDTO) {
        fenteRioEventActionsRepository.refreshEventListing(
            eventId = requestDTO.eventId,
            eventType = FenteRioEventType.Confirmed
        )
    }


    override suspend fun register(requestDTO: RequestDTO):  ResponseDTO {

        val response = fenteRioEventActionsRepository.fetchEventStatus(requestDTO.eventId)
        if(response == null) {
            return ResponseDTO(
                success = false,
                errorType = ErrorType.Unknown
            )
        } else {

            if (response.isSuccessful()) {
                confirmRegistration(requestDTO)
                return  ResponseDTO(
                    success = true
                )
            } else {
                // A null message becomes empty text, so RegistrationClosed always receives a
                // non-null value.
                val message = response.message() ?: ""
                return if(response.code() == "registration_close") {
                    // The refresh runs as a child of the caller's Job, so the closed error returns
                    // at once while the refresh keeps running. Cancelling the caller also cancels
                    // the refresh.
                    CoroutineScope(coroutineContext).launch {
                        confirmRegistration(requestDTO)
                    }
                    ResponseDTO(
                        success = false,
                        errorType = ErrorType.RegistrationClosed(message)
                    )
                } else if(response.code() == "no_balance") {
                    ResponseDTO(
                        success = false,
                        errorType = ErrorType.NoBalance
                    )
                } else {
                    ResponseDTO(
                        success = false,
                        errorType = ErrorType.Unknown
                    )
                }
            }
        }
    }


}
