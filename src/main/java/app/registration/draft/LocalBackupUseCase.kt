package app.registration.draft

import app.registration.page2x32.AboutMeViewData
import registration.profile.RegInputDataHolder

/**
 * Keeps page 2_3's answers (the about-me text and the affiliated-sites choice) in the registration's input holder, which
 * the about-me update (AboutMeUpdateUseCase) sends. Written from RegCaseBPage2x3ViewModel's calls (in no file).
 */
class LocalBackupUseCase(private val regInputDataHolder: RegInputDataHolder) {

    suspend fun saveDraft(data: AboutMeViewData, isFinal: Boolean) {
        regInputDataHolder.setRegInputData(
            regInputDataHolder.getRegInputData().copy(aboutMe = data.about.value, affiliated = data.affiliate.value),
        )
    }
}
