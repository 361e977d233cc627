/*
 * Builds the objects the settings screens depend on and exposes concrete classes through the
 * interfaces that callers ask for. EmailProfileRepository is provided as EmailRepository. That
 * repository, together with an EmailValidator, is then needed to create the EmailLogic.
 */
package settings.injection

import app.astro.AstroRepository
import app.astro.AstroRepositoryImpl
import app.chat.labels.EmailProfileRepository
import app.chat.labels.ProfileApiRepository
import app.di4.AppExecutors
import com.zalvara.android.data.models.ProfileModel
import com.zalvara.android.data.network.soa_api.astro.AstroApi
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.setting.draft.DraftSettingsRepo
import com.zalvara.android.feature.setting.draft.IDraftSettings
import com.zalvara.android.repo.ErrorLabelRepository
import emaildialog.EmailLogic
import emaildialog.EmailRepository
import emaildialog.EmailValidator

class SettingsModule {

    /**
     * A new validator is created on every call, so nothing is shared between callers.
     */
    fun provideEmailValidator(): EmailValidator {
        return EmailValidator()
    }

    fun provideAstroService(astroApi: AstroApi): AstroRepository {
        return AstroRepositoryImpl(astroApi)
    }

    /**
     * Returns the given repo unchanged and only exposes it under the IDraftSettings.Repo type.
     */
    fun provideDraftSettingsRepo(draftSettingsRepo: DraftSettingsRepo): IDraftSettings.Repo {
        return draftSettingsRepo
    }

    /**
     * The EmailLogic handed out here is a ProfileModel.
     */
    fun provideProfileRepo(emailRepo: EmailRepository, emailValidator: EmailValidator): EmailLogic{
        return ProfileModel(emailRepo, emailValidator)
    }

    fun provideProfileRepository(
        profileApi: ProfileApiRepository,
        executors: AppExecutors,
        preferences: IPreferenceHelper,
        errorLabelsRepo: ErrorLabelRepository
    ): EmailRepository{
        return EmailProfileRepository(profileApi, executors, preferences, errorLabelsRepo)
    }
}
