/*
 * Routes each view config request to the store. Initialize saves the whole config and then sends
 * an explicit GalraVo status update, while UpdateDock changes only the dock.
 */
package viewconfig.request

import malepastatus.GalraVoStatusUpdate
import malepastatus.GalraVoStatusUsecase
import viewconfig2.ViewConfigStore

class ViewConfigRequestProcessor (
    private val viewConfigRepo: ViewConfigStore,
    private val galraVoStatusUsecase: GalraVoStatusUsecase
) :RequestHandler {

    private fun updateGalraVoStatus() {
        galraVoStatusUsecase.update(GalraVoStatusUpdate.Explicit)
    }

    override fun handle(requestDTO: ViewConfigRequest) {
        when (requestDTO) {
            is Initialize -> {
                // The config is saved before the status update runs.
                viewConfigRepo.saveViewConfig(requestDTO.viewConfig)
                // A fresh view config also refreshes the male PA status
                updateGalraVoStatus()
            }

            is UpdateDock -> {
                // Dock changes leave the GalraVo status untouched.
                viewConfigRepo.updateDock(requestDTO.dock)
            }
        }
    }

}
