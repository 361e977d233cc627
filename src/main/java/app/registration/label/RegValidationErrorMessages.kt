/*
 * Turns a registration validation field into a user-facing error message by picking a resource id
 * from the injected ProfileCardLayoutIds and resolving it through the string loader. The mapping
 * is a stateless `when` dispatch with nothing cached, so each call loads the string again and the
 * result follows the loader's current resources.
 */
package app.registration.label

import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import app.profile.state.ProfileCardLayoutIds

/**
 * Both dependencies come in through the constructor; `strConstants` supplies only the resource
 * ids, while `strLoader` turns them into text.
 */
class RegValidationErrorMessages constructor(
    private val strLoader: IStringLoader,
    private val strConstants: ProfileCardLayoutIds
) : IRegValidationErrorProvider {
    /**
     * Returns the loaded message for the given field, or an empty string when the field has no
     * branch below. For example, `City` resolves `cityError` through the loader.
     */
    override fun getErrorMessage(field: IRegValidationErrorProvider.ValidationField): String {
        // Any field value not matched by a branch falls to `else` and yields `""`, so a newly
        // added field shows no message until it gets its own branch here.
        return when (field) {
            IRegValidationErrorProvider.ValidationField.State -> strLoader.getStringResource(strConstants.stateError)
            IRegValidationErrorProvider.ValidationField.City -> strLoader.getStringResource(strConstants.cityError)
            IRegValidationErrorProvider.ValidationField.District -> strLoader.getStringResource(strConstants.districtError)
            IRegValidationErrorProvider.ValidationField.LivingSince -> strLoader.getStringResource(
                strConstants.livingSinceError
            )

            IRegValidationErrorProvider.ValidationField.GrewUpIn -> strLoader.getStringResource(
                strConstants.grewUpInError
            )

            IRegValidationErrorProvider.ValidationField.ResidencyStatus -> strLoader.getStringResource(
                strConstants.residencyStatusError
            )

            IRegValidationErrorProvider.ValidationField.MaritalStatus -> strLoader.getStringResource(
                strConstants.maritalStatusError
            )

            IRegValidationErrorProvider.ValidationField.ChildrenOption -> strLoader.getStringResource(
                strConstants.childrenOptionError
            )

            IRegValidationErrorProvider.ValidationField.NumberOfChildren -> strLoader.getStringResource(
                strConstants.numberOfChildrenError
            )

            IRegValidationErrorProvider.ValidationField.Diet -> strLoader.getStringResource(
                strConstants.dietError
            )

            IRegValidationErrorProvider.ValidationField.Ethnicity -> strLoader.getStringResource(
                strConstants.ethnicityError
            )

            IRegValidationErrorProvider.ValidationField.Height -> strLoader.getStringResource(
                strConstants.heightError
            )

            IRegValidationErrorProvider.ValidationField.SubCommunity -> strLoader.getStringResource(
                strConstants.subCommunityError
            )

            IRegValidationErrorProvider.ValidationField.Qualification -> strLoader.getStringResource(
                strConstants.qualificationError
            )

            IRegValidationErrorProvider.ValidationField.AnnualIncome -> strLoader.getStringResource(
                strConstants.annualIncomeError
            )

            IRegValidationErrorProvider.ValidationField.AboutMe -> strLoader.getStringResource(
                strConstants.aboutMeError
            )

            // `AboutMeBelowLimit` reuses `aboutMeError`, so both about-me checks show the same
            // text; giving them different messages would need a separate id on `strConstants`.
            IRegValidationErrorProvider.ValidationField.AboutMeBelowLimit -> strLoader.getStringResource(
                strConstants.aboutMeError
            )

            else -> ""
        }
    }

}
