/*
 * Maps the about-me text from registration input into the network update model, sending an empty
 * string when it is null.
 */
package registration.mapping

import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileUpdateAboutMeNetworkModelForReg2x3
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Trait

fun RegInputData.toAboutMeUpdate() = ProfileUpdateAboutMeNetworkModelForReg2x3(
    trait = Trait(
        aboutMe = aboutMe.orEmpty()
    )
)
