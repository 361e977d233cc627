package registration.mapping2

import com.zalvara.kmm.members.registration.data.registration.repository.network.model.MissingDetailsNetworkModel

import app.missingdetails.MissingDetails

import missingdetails.model.Education2
import missingdetails.model.Profession2

fun MissingDetails.toMissingDetailsNetworkModel() = MissingDetailsNetworkModel(
    education = Education2(collegeName ?: ""),
    profession = Profession2(companyName ?: "", income ?: ""),
)
