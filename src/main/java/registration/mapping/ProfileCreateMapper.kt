/*
 * Builds the profile-creation request from collected registration input. Each nullable text field
 * becomes an empty string, while some fields are filled with fixed values instead of user input.
 * The date of birth is joined from its year, month and day parts, with month and day padded to two
 * characters.
 */
package registration.mapping

import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Account
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Appearance
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Basic
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Doctrine
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Education
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Family
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.HealthInfo
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.LifeStyle
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Location
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Origin
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Profession
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileCreateNetworkModelForReg2
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Trait

/**
 * Only a string of exactly two characters is returned unchanged; any other length gets a single
 * leading zero, so "5" becomes "05", "12" stays "12", and "" becomes "0".
 */
fun String.twoDigitString(): String = takeIf { it.length == 2 } ?: "0$this"

/**
 * Every section of the request is always filled, so the server never receives a missing block,
 * only empty strings or defaults.
 */
fun RegInputData.toProfileCreateModel(): ProfileCreateNetworkModelForReg2 {
    // Worked dob example: year "1990", month "5" and day "3" give "1990" + "05" + "03" =
    // "19900503". The health info is always "None", and drink and smoke are always "No", whatever
    // the input holds. For companyName, a null value skips the business fallback and becomes "".
    // When grewUpIn is null, it becomes a one-item list holding the country, or "" if the country
    // is also null.
    return ProfileCreateNetworkModelForReg2(
        account = Account(profileFor = profileFor.orEmpty()),
        basic = Basic(
            dob = dobYear + dobMonth?.twoDigitString() + dobDay?.twoDigitString(),
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            gender = gender.orEmpty(),
            maritalStatus = maritalStatus.orEmpty()
        ),
        trait = Trait(aboutMe = aboutMe.orEmpty()),
        healthInfo = HealthInfo("None"),
        appearance = Appearance(height = height.toString()),
        lifeStyle = LifeStyle(
            diet = diet.orEmpty(),
            drink = "No",
            smoke = "No",
        ),
        doctrine = Doctrine(
            religion = religion.orEmpty(),
            subCommunity = subCommunity.orEmpty(),
            motherTongue = motherTongue.orEmpty(),
            castNoBar = castNoBar.orEmpty()
        ),
        location = Location(
            city = city.orEmpty(),
            country = country.orEmpty(),
            district = district.orEmpty(),
            livingSince = livingSince.orEmpty(),
            residencyStatus = residencyStatus.orEmpty(),
            state = state.orEmpty()
        ),
        education = Education(
            qualification = qualification.orEmpty(),
            college = college.orEmpty(),
            collegeOther = collegeOther.orEmpty()
        ),
        profession = Profession(
            // an empty company name falls back to the business name
            companyName = companyName?.ifEmpty { business }.orEmpty(),
            annualIncome = annualIncome.orEmpty(),
            industry = industry.orEmpty(),
            workingAs = workingAs.orEmpty(),
            workingWith = workingWith.orEmpty()
        ),
        family = Family(
            children = children.orEmpty(),
            numberOfChildren = numberOfChildren.orEmpty()
        ),
        origin = Origin(
            ethnicity = ethnicity.orEmpty(),
            grewUpIn = grewUpIn ?: listOf(country.orEmpty())
        )
    )
}
