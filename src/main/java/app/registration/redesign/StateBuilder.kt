package app.registration.redesign

import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration_redesign.domain.usecase.label_providers.RegRedesignLabel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Builds Page2_3ViewData from all prefetched data.
 *
 * **What it does:**
 * 1. Get prefilled data from regInputDataHolder
 * 2. Refresh and read country phone codes
 * 3. Fetch qualifications, income, working with and works with in parallel
 * 4. Prepare localized text
 * 5. Build complete ViewData with all fields
 *
 * **Key operations:**
 * - Async/await for independent operations
 * - Fallback defaults for missing data
 * - Gender-aware labels
 */
internal class StateBuilder(
    private val viewModel: RegPage2x3CaseBViewModel,
    private val receiver: CoroutineScope,
) {
    /**
     * Build complete Page2_3ViewData from all prefetched data.
     *
     * **Behavior:**
     * - Gathers prefilled data from regInputDataHolder
     * - Fetches country codes, qualifications, income, working with and works with in parallel
     * - Localizes all text labels, using the prefilled gender (male if unknown)
     * - Emits [Page2_3Outcome.Cancelled] if any option list is empty
     *
     * @return Page2_3ViewData with all prefetched data and labels
     */
    suspend fun build(): Page2_3ViewData {
        val prefilled = viewModel.regInputDataHolder.getRegInputData()
        // Country codes are refreshed before being read; the other lookups run in parallel.
        val countriesDeferred = receiver.async {
            // The refresh must finish before the read. Both run in the same coroutine, so the read
            // sees the refreshed codes.
            viewModel.countryPhoneCodeRepository.refreshCountryPhoneCodes()
            viewModel.countryPhoneCodeRepository.getCountryPhoneCodes().also {
                // As a side effect, the fetched codes are appended to viewModel.countries before
                // build returns.
                viewModel.countries.addAll(it)
            }
        }
        // Qualification lookup.
        val deferredQualifications = receiver.async {
            viewModel.lookupRepo.getEducationStreams()
        }
        // Annual income lookup for the prefilled country.
        val deferredAnnualIncomes = receiver.async {
            // When the prefilled country is null, incomes are looked up for "India".
            toAnnualIncomes(viewModel.lookupRepo.getAnnualIncomes(prefilled.country ?: "India"))
        }
        // "Working with" lookup.
        val deferredWorkingWith = receiver.async {
            toWorkingWithOptions(viewModel.lookupRepo.getWorkingWithOptions())
        }
        // "Works with" lookup.
        val deferredWorksWith = receiver.async {
            toWorksWithOptions(viewModel.lookupRepo.getIndustryOccupations())
        }
        // All five lookups already run concurrently. The await order only sets when each result is
        // read, and a failed lookup rethrows at its await.
        val qualifications = deferredQualifications.await()
        val annualIncomes = deferredAnnualIncomes.await()
        val workingWith = deferredWorkingWith.await()
        val worksWith = deferredWorksWith.await()
        val countries = countriesDeferred.await()
        // A null gender falls back to MALE for every gender-aware label below.
        val gender = prefilled.gender?.let { toGenderEnum(it) } ?: GenderEnum.MALE
        // Localize headings.
        val defaultHeadingText = viewModel.defaultHeadingFor(gender, prefilled)
        val countryCodeLabelText = viewModel.resolveLabelFor(RegRedesignLabel.CountryCode)
        val mobileLabelText = viewModel.resolveLabelFor(RegRedesignLabel.Mobile)
        val qualificationHeadingText = viewModel.qualificationLabelFor(gender, prefilled)
        val annualIncomeHeadingText = viewModel.annualIncomeLabelFor(gender, prefilled)
        val worksWithHeadingText = viewModel.worksWithLabelFor(gender, prefilled)
        val jobTypeHeadingText = viewModel.jobTypeLabelFor(gender, prefilled)
        val worksAsHeadingText = viewModel.worksAsLabelFor(gender, prefilled)
        val industryHeadingText = viewModel.designationLabelFor(gender, prefilled)
        val createProfileButtonText = viewModel.resolveLabelFor(RegRedesignLabel.CreateProfileButtonText)
        // Cancelled does not stop the build. View data is still assembled and returned even when a
        // list is empty.
        if (qualifications.isEmpty() || annualIncomes.isEmpty() || 
                  workingWith.isEmpty() || worksWith.isEmpty()) {
                viewModel.emitEffect(
                    Page2_3Outcome.Cancelled,
                )
        }
        // Matches against the awaited country list, not viewModel.countries.
        val selectedCountryItem = viewModel.findCountryMatchFor(countries)
        return viewModel.buildViewDataFor(
            defaultHeadingText, countries, selectedCountryItem, countryCodeLabelText,
            prefilled.canCaptureMobileNumber,
            qualifications, qualificationHeadingText,
            annualIncomes, annualIncomeHeadingText,
            worksWithHeadingText,
            workingWith, jobTypeHeadingText, worksAsHeadingText,
            worksWith, industryHeadingText,
            mobileLabelText, createProfileButtonText,
        )
    }
}
