/*
 * Answers view-config requests from a ViewConfigStore: GetDockStatus becomes a Status holding
 * whether the store reports that view config type as enabled.
 */
package app.viewconfig2

import viewconfig2.ViewConfigStore

class ViewConfigUseCaseImpl(private val viewConfigRepo: ViewConfigStore) : ViewConfigUseCase {
    override fun handle(requestDTO: RequestDto): ResponseDto {

        // Exhaustive over the sealed RequestDto subtypes without an else, so each new request type
        // needs a branch here.
        return when (requestDTO) {
            is GetDockStatus -> {
                Status(
                    status = viewConfigRepo.isViewConfigEnabled(requestDTO.viewConfigType)
                )
            }
        }
    }
}
