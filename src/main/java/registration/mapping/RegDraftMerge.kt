/*
 * Fills registration input from a saved draft, overwriting the listed fields with the draft's
 * values while keeping all other fields. The draft's yyyyMMdd date string is split into year,
 * month and day parts. A separate helper sets the phone-capture flag with a default.
 */
package registration.mapping

import com.zalvara.kmm.members.registration.data.model.RegDraft
import com.zalvara.kmm.members.registration.data.model.RegInputData

/**
 * The draft's employer is written to both business and companyName. Fields not named here, such as
 * shouldCapturePhoneNumber, keep the receiver's current values.
 */
fun RegInputData.mergeDraft(draft: RegDraft): RegInputData = copy(
    gender = draft.gender,
    profileFor = draft.postedBy,
    firstName = draft.firstName,
    lastName = draft.lastName,
    dobYear = draft.yearOfBirth,
    dobMonth = draft.monthOfBirth,
    dobDay = draft.dayOfBirth,
    country = draft.country,
    motherTongue = draft.motherTongue,
    religion = draft.religion,
    state = draft.state,
    city = draft.city,
    district = draft.district,
    maritalStatus = draft.maritalStatus,
    children = draft.children,
    numberOfChildren = draft.numberOfChildren,
    diet = draft.diet,
    height = draft.height,
    ethnicity = draft.ethnicity,
    workingAs = draft.occupation,
    workingWith = draft.workingWith,
    annualIncome = draft.income,
    business = draft.employer,
    companyName = draft.employer,
    subCommunity = draft.caste,
    castNoBar = draft.castNoBar,
    qualification = draft.education,
    college = draft.college,
    collegeOther = draft.college2,
    aboutMe = draft.aboutMe,
    residencyStatus = draft.residencyStatus,
    livingSince = draft.livingSince,
    grewUpIn = draft.grewUpIn,
    errorPageName = draft.errorPageName,
)

// dateOfBirth holds the date as yyyyMMdd
private val RegDraft.dayOfBirth: String
    get() = dateOfBirth.substring(6, 8)

/**
 * For "19900503" this yields "05". A dateOfBirth shorter than six characters makes substring throw
 * StringIndexOutOfBoundsException.
 */
private val RegDraft.monthOfBirth: String
    get() = dateOfBirth.substring(4, 6)

/**
 * For "19900503" this yields "1990".
 */
private val RegDraft.yearOfBirth: String
    get() = dateOfBirth.substring(0, 4)

/**
 * A null argument is treated as true, so the number is captured unless false is passed explicitly.
 */
fun RegInputData.withShouldCaptureNumber(shouldCaptureNumber: Boolean?) = copy(
    shouldCapturePhoneNumber = shouldCaptureNumber ?: true,
)
