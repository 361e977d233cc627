/*
 * Assembles the initial professional-details view state. It reads the registration input once,
 * runs five lookups concurrently in the receiver scope, and awaits them. It then resolves
 * gender-dependent labels and a country, and hands everything to
 * createProfessionalDetailsViewData, whose result passes through cleanCountryOptionsOf. Empty
 * lookups do not stop the build; they only emit a dismiss effect.
 */
package app.mapper2

import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.Label
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.buildFormState(v: Reg2x2ViewModel): ProfessionalDetailsViewData {
    // Read once and shared by the income lookup and every label getter below.
    val data = v.regInputDataHolder.getRegInputData()

    // Parallel fetch
    val deferredCountries = async { v.loadPrimaryLists() }
    val deferredStreams = async { v.loadSecondaryList() }
    // This loads working-as options from industry occupations; they reach the factory under the
    // name qualifications.
    val deferredOccupations = async { v.loadGenderList() }
    val deferredWorkingWith = async { v.loadNamedList() }
    val deferredIncomes = async { v.loadCountryLabels(data) }

    // All five lookups are already running, so the await order only decides where an exception
    // from a lookup surfaces.
    val educationStreams = deferredStreams.await()
    val qualifications = deferredOccupations.await()
    val workingWithOptions = deferredWorkingWith.await()
    val annualIncomes = deferredIncomes.await()
    val countries = deferredCountries.await()

    // A null gender falls back to MALE for every gender-dependent label below.
    val gender = data.gender?.toGenderEnum() ?: GenderEnum.MALE

    val pageHeadingLabelValue = v.getReg2x2DefaultHeadingLabelOf(gender, data)
    val countryCodeLabel = v.getLabelForOf(Label.CountryCode)
    val mobileLabel = v.getLabelForOf(Label.Mobile)

    val qualifyingLabel = v.getHighestQualificationLabelOf(gender, data)
    val workingAsLabel = v.getWorkingAsLabelOf(gender, data)
    val workingWithLabel = v.getWorkingWithLabelOf(gender, data)
    val annualIncomeLabel = v.getAnnualIncomeLabel(gender, data)
    val highestCollegeLabel = v.getHighestCollegeLabelOf(gender, data)
    val anotherCollegeLabel = v.getAnotherCollegeLabelOf(gender, data)
    val companyNameLabel = v.getCompanyNameLabelOf(gender, data)
    val businessLabel = v.getBusinessLabelOf(gender, data)
    val ctaTextValue = v.getLabelForOf(Label.CreateProfileButtonText)

    // Checks education streams, working-as options and incomes; after the dismiss, the state is
    // still built and returned.
    if (educationStreams.isEmpty() || qualifications.isEmpty() || annualIncomes.isEmpty()) {
        v.emitEffect(eventData = Page2Outcome.DismissEvent)
    }

    val country = v.findCountryCode(countries)
    val isMobileCaptureAllowedValue = data.canCaptureMobileNumber

    // The arguments are positional, so their order must match the factory's parameter order.
    return v.cleanCountryOptionsOf(
        v.createProfessionalDetailsViewData(
            pageHeadingLabelValue,
            countries,
            country,
            countryCodeLabel,
            isMobileCaptureAllowedValue,
            educationStreams,
            qualifyingLabel,
            qualifications,
            workingAsLabel,
            workingWithOptions,
            workingWithLabel,
            annualIncomes,
            annualIncomeLabel,
            highestCollegeLabel,
            anotherCollegeLabel,
            businessLabel,
            companyNameLabel,
            mobileLabel,
            ctaTextValue,
        )
    )
}
