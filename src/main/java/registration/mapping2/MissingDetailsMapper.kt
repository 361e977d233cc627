/*
 * Maps MissingDetails to its network model, nesting college name under education and company name
 * and income under profession.
 */
package registration.mapping2

import com.zalvara.kmm.members.registration.data.registration.repository.network.model.MissingDetailsNetworkModel

import app.missingdetails.MissingDetails

import missingdetails.model.MissingDetailsEducation
import missingdetails.model.Profession2

/**
 * Each null field becomes an empty string, so these three values never reach the network model as
 * null.
 */
fun MissingDetails.toMissingDetailsNetworkModel() = MissingDetailsNetworkModel(
    education = MissingDetailsEducation(collegeName ?: ""),
    profession = Profession2(companyName ?: "", income ?: ""),
)
