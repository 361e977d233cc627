/*
 * Validates the about-me text of an AboutMeViewData, which passes only when it holds at least 50
 * characters. On failure, markInvalid replaces the text value with an error message from
 * validationErrorProvider and passes it through markChangesTextWidget, and validate then applies
 * withComputedVersion. validate runs on the main dispatcher and returns the view data together
 * with the invalid flag.
 */
package registration.validation5

import app.dispatchers.DispatcherProvider
import app.registration.page2x32.AboutMeViewData
import app.registration.page2x32.withComputedVersion
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import kotlinx.coroutines.withContext

/**
 * Interactor for validating AboutMe fields.
 */
class AboutMeValidationInteractor(
    private val validationErrorProvider: IRegValidationErrorProvider,
    private val appCoroutineDispatchers: DispatcherProvider
) :
        ValidationInteractor {

    /**
     * The whole check runs inside withContext on the main dispatcher supplied by
     * appCoroutineDispatchers.
     */
    override suspend fun validate(request: ValidationInteractor.ValidationRequest) = withContext(appCoroutineDispatchers.main) {
        // Example: a 49-character text is invalid, a 50-character text is valid, and an empty text
        // is invalid.
        val mutableRegModel = request.viewData
        //about me invalid condition check.
        val isInValid =
                (mutableRegModel.about.value.isNotEmpty() && mutableRegModel.about.value.length >= 50)
                        .not()

        // markInvalid runs first, so withComputedVersion receives the data after the error message
        // has been written.
        mutableRegModel.markInvalid(
                isInValid
        ).let {
            //Only invalid data gets the computed version.
            if (isInValid) it.withComputedVersion()
            else it
        }.let { ValidationInteractor.ValidationResponse(it, isInValid) }
    }


    /**
     * Empty text gets the AboutMe message and non-empty text under 50 characters gets the
     * AboutMeBelowLimit message; valid data is returned unchanged.
     */
    private fun AboutMeViewData.markInvalid(isInValid: Boolean): AboutMeViewData {
        return if (isInValid) {
            var message = "Invalid"
            if (about.value.isEmpty()) {
                message =
                        validationErrorProvider.getErrorMessage(IRegValidationErrorProvider.ValidationField.AboutMe)
            } else if (50 > about.value.length) {
                message =
                        validationErrorProvider.getErrorMessage(IRegValidationErrorProvider.ValidationField.AboutMeBelowLimit)
            }

            // The error message is written into about.value itself, so the returned view data no
            // longer holds the user's text.
            copy(about = about.copy(value = message).markChangesTextWidget())
        } else this
    }
}
