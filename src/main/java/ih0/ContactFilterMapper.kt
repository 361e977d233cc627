/*
 * Cleans up a ContactFilter received from the network by passing its list-valued lookup fields
 * through LookupValueMapper.toNonNullList and its scalar flag fields through
 * LookupValueMapper.nullIfLiteralNull, then writing each result back onto the same object. Each
 * internal entry point delegates to one private worker. ContactFilterRepository runs the flag pass
 * first and the lookup pass second. The two passes touch separate fields, so their order does not
 * change the outcome.
 */
package ih0

import app.rensato.format.LookupValueMapper
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilter

/**
 * Changes the given filter in place and returns that same instance, so any caller still holding
 * the original reference also sees the normalized values. A Partner overload with the same name
 * lives in PartnerMapper.kt, and Kotlin picks between the two by the argument type.
 */
internal fun normalizeLookupFields(contactFilter: ContactFilter): ContactFilter {
    return applyLookupMappings(contactFilter)
}

/**
 * Like normalizeLookupFields, this edits the passed object rather than building a copy; only the
 * five flag fields change, and every other field keeps its incoming value.
 */
internal fun normalizeFlagFields(contactFilter: ContactFilter): ContactFilter {
    return applyFlagMappings(contactFilter)
}

/**
 * Private top-level functions are visible only inside their own file, so this name can sit beside
 * the Partner version in PartnerMapper.kt without a clash. Each line reads a field, maps it and
 * stores the result back, so each field's declared type must accept whatever toNonNullList
 * returns.
 */
private fun applyLookupMappings(contactFilter: ContactFilter): ContactFilter {
    contactFilter.relationship = LookupValueMapper.toNonNullList(contactFilter.relationship)
    contactFilter.subCaste = LookupValueMapper.toNonNullList(contactFilter.subCaste)
    contactFilter.country = LookupValueMapper.toNonNullList(contactFilter.country)
    contactFilter.income = LookupValueMapper.toNonNullList(contactFilter.income)
    contactFilter.residencyStatus = LookupValueMapper.toNonNullList(contactFilter.residencyStatus)
    contactFilter.education = LookupValueMapper.toNonNullList(contactFilter.education)
    contactFilter.occupation = LookupValueMapper.toNonNullList(contactFilter.occupation)
    contactFilter.industry = LookupValueMapper.toNonNullList(contactFilter.industry)
    contactFilter.children = LookupValueMapper.toNonNullList(contactFilter.children)
    contactFilter.grewupIn = LookupValueMapper.toNonNullList(contactFilter.grewupIn)
    contactFilter.bodyType = LookupValueMapper.toNonNullList(contactFilter.bodyType)
    contactFilter.countryOfBirth = LookupValueMapper.toNonNullList(contactFilter.countryOfBirth)
    contactFilter.state = LookupValueMapper.toNonNullList(contactFilter.state)
    contactFilter.diet = LookupValueMapper.toNonNullList(contactFilter.diet)
    contactFilter.relationship = LookupValueMapper.toNonNullList(contactFilter.relationship)
    contactFilter.workingWith = LookupValueMapper.toNonNullList(contactFilter.workingWith)
    contactFilter.personalValues = LookupValueMapper.toNonNullList(contactFilter.personalValues)
    contactFilter.complexion = LookupValueMapper.toNonNullList(contactFilter.complexion)
    contactFilter.smoke = LookupValueMapper.toNonNullList(contactFilter.smoke)
    contactFilter.manglik = LookupValueMapper.toNonNullList(contactFilter.manglik)
    contactFilter.community = LookupValueMapper.toNonNullList(contactFilter.community)
    contactFilter.drink = LookupValueMapper.toNonNullList(contactFilter.drink)
    contactFilter.maritalStatus = LookupValueMapper.toNonNullList(contactFilter.maritalStatus)
    contactFilter.district = LookupValueMapper.toNonNullList(contactFilter.district)
    contactFilter.familyValues = LookupValueMapper.toNonNullList(contactFilter.familyValues)
    contactFilter.motherTongue = LookupValueMapper.toNonNullList(contactFilter.motherTongue)
    contactFilter.caste = LookupValueMapper.toNonNullList(contactFilter.caste)
    return contactFilter
}

/**
 * Handles the scalar fields that are not lists; each is replaced by the value nullIfLiteralNull
 * returns for it.
 */
private fun applyFlagMappings(contactFilter: ContactFilter): ContactFilter {
    contactFilter.astroProfile = LookupValueMapper.nullIfLiteralNull(contactFilter.astroProfile)
    contactFilter.specialCases = LookupValueMapper.nullIfLiteralNull(contactFilter.specialCases)
    contactFilter.disability = LookupValueMapper.nullIfLiteralNull(contactFilter.disability)
    contactFilter.hiv = LookupValueMapper.nullIfLiteralNull(contactFilter.hiv)
    contactFilter.basecurrency = LookupValueMapper.nullIfLiteralNull(contactFilter.basecurrency)
    return contactFilter
}
