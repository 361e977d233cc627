/*
 * Builds and updates the state of a registration page that offers occupation, employer-type,
 * annual-income, company-name and phone inputs. FormDataLoader.load starts four option lookups at
 * once in the caller's scope and waits for all of them. It then collects gender-dependent labels
 * and assembles the page state. SelectionUpdateAction later swaps new option lists into the
 * current state, bumps versions and publishes the result. When the occupation or income list is
 * empty, a CloseScreen effect is dispatched.
 */
package registration.page24.viewmodel

import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration_redesign.domain.usecase.label_providers.RegRedesignLabel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.privacy.AnnualIncome
import app.privacy.WorkingAsOption
import app.privacy.WorkingWithOption
import app.phonecode.CountryPhoneCode
import registration.versioning.nextVersion

class Page2x4ViewModel() {

    inner class InitialLoadAction {
        suspend operator fun invoke() {
            maybePrefillIndustryFromAbout()
        }
    }

    inner class SelectionUpdateAction(private val cc: List<WorkingAsOption>, private val ai: List<AnnualIncome>){
        suspend operator fun invoke(){
            // Dispatching the effect does not return, so a non-empty list is still applied below
            // and the state is still published.
            if (cc.isEmpty() || ai.isEmpty()) {
                dispatchEffect(Page24Effect.CloseScreen)
            }
            // This local shadows the property, and each block copies from it, so when both lists
            // are given the industry and income updates build on each other.
            var pageState = pageState.value

            //update industry option
            if (cc.isNotEmpty()) {
                val selection = pageState.workingAsOption.copy(
                    selectables = cc.toSelection2WithPayload()
                )
                // The selection gets a version from nextVersion, and setPage24Summary also bumps
                // the state's regVersion. When both lists are non-empty, regVersion is bumped
                // twice in one call.
                pageState = pageState.copy(workingAsOption = selection.copy(
                    version = selection.nextVersion()
                ))
                pageState = pageState.setPage24Summary()
            }


            //update annual income
            if (ai.isNotEmpty()) {
                val selection = pageState.annualIncome.copy(
                    selectables = ai.toAiSelectionWithPayload()
                )
                pageState = pageState.copy(annualIncome = selection.copy(
                    version = selection.nextVersion()
                ))
                pageState = pageState.setPage24Summary()
            }
            publishPageState(pageState = pageState)
        }
    }

    inner class FormDataLoader() {
        suspend fun load(coroutineScope: CoroutineScope):PageState {
            // get data from holder
            val regInputData = regInputDataHolder.getRegInputData()
            // All four lookups are started before any await, so they run concurrently in the given
            // scope. An exception from any loader is rethrown at its await.
            val phoneCodesDeferred = coroutineScope.async { PhoneCodeLoader().invoke() }
            val workingAsDeferred = coroutineScope.async { ProfileOptionsLoader().invoke() }
            val workingWithDeferred = coroutineScope.async { ExtraOptionsLoader().invoke() }
            val annualIncomeOptionsDeferred = coroutineScope.async { CountryCodeLoader(regInputData).invoke() }

            val workingAs = workingAsDeferred.await()
            val workingWith = workingWithDeferred.await()
            val annualIncomeOptions = annualIncomeOptionsDeferred.await()
            val phoneCodes = phoneCodesDeferred.await()

            // A missing gender falls back to MALE for choosing every gender-dependent label below.
            val genderEnum = regInputData.gender?.toGenderEnum() ?: GenderEnum.MALE

            // Fetch required labels
            val heading = getHeadingLabel(genderEnum, regInputData)
            val ccPrefix = localizedLabelFor(RegRedesignLabel.CountryCode)
            val phoneHint = localizedLabelFor(RegRedesignLabel.Mobile)

            val text = getWorkingAsLabel(genderEnum, regInputData)
            val text1 = getWorkingWithLabel(genderEnum, regInputData)
            val text2 = getAnnualIncomeLabel(genderEnum, regInputData)
            val hint = getCompanyNameHint(genderEnum, regInputData)
            val text3 = getCompanyNameLabel(genderEnum, regInputData)
            val buttonText = localizedLabelFor(RegRedesignLabel.CreateProfileButtonText)

            // As in SelectionUpdateAction, the effect does not stop loading, and a page state is
            // still built and returned.
            if (workingAs.isEmpty() || annualIncomeOptions.isEmpty()) {
                dispatchEffect(Page24Effect.CloseScreen)
            }
            val selectedCc = findCountryOptionFromCountryList(phoneCodes)

            val showPhoneInput = regInputData.canCaptureMobileNumber

            val pageState = createPageState(
                heading,
                phoneCodes,
                selectedCc,
                ccPrefix,
                showPhoneInput,
                workingAs,
                text,
                workingWith,
                text1,
                annualIncomeOptions,
                text2,
                text3,
                hint,
                phoneHint,
                buttonText
            )
            return pageState.removeNA()
        }
        inner class CountryCodeLoader(private val regInputData: RegInputData){
            suspend operator fun invoke():List<AnnualIncome>{
                // A null country falls back to "India" when fetching income brackets.
                val annualIncomeCountry = regInputData.country ?: "India"
                return lookupRepo.fetchAnnualIncomes(annualIncomeCountry)
            }
        }

        inner class PhoneCodeLoader {
            suspend operator fun invoke(): List<CountryPhoneCode> {
                // The refresh runs before the read, so the read reflects it. Every call appends
                // the fetched codes to countryCodes again.
                countryPhoneCodeRepository.refreshCountryPhoneCodes()
                val codes = countryPhoneCodeRepository.getCountryPhoneCodes()
                countryCodes.addAll(codes)
                return codes
            }
        }

        inner class ProfileOptionsLoader {
            suspend operator fun invoke(): List<WorkingAsOption> {
                val options = lookupRepo.getIndustryOccupations()
                // Options whose category is "non working" are dropped, ignoring case. A null
                // category is kept, because null never equals that text.
                return options.filterNotInNonWorking()
            }
        }
        inner class ExtraOptionsLoader{
            suspend operator fun invoke(): List<WorkingWithOption> {
                return lookupRepo.getWorkingWithOptions()
            }
        }
    }
}
