/*
 * Applies the same two-pass clean-up as ContactFilterMapper.kt, but to a Partner. List-valued
 * lookup fields go through LookupValueMapper.toNonNullList and scalar flag fields through
 * LookupValueMapper.nullIfLiteralNull, with each result assigned back onto the same object.
 * Partner has fields that ContactFilter lacks, such as ethnicity and incomeRange in the lookup
 * pass and gotra and includeNotspecifiedIncome in the flag pass.
 * PartnerPreferencesRepository.getPartner2 runs the flag pass and then the lookup pass, and the
 * two sets of fields do not overlap.
 */
package ih0

import app.rensato.format.LookupValueMapper
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.Partner

/**
 * Overload of the ContactFilter version, chosen by argument type. The partner is changed in place
 * and the same reference is returned.
 */
internal fun normalizeLookupFields(partner: Partner): Partner {
    return applyLookupMappings(partner)
}

internal fun normalizeFlagFields(partner: Partner): Partner {
    return applyFlagMappings(partner)
}

/**
 * File-private, so it does not conflict with the ContactFilter worker of the same name. Fields not
 * listed here, including all of the flag fields, are left as they arrived.
 */
private fun applyLookupMappings(partner: Partner): Partner {
    partner.relationship = LookupValueMapper.toNonNullList(partner.relationship)
    partner.subCaste = LookupValueMapper.toNonNullList(partner.subCaste)
    partner.country = LookupValueMapper.toNonNullList(partner.country)
    partner.income = LookupValueMapper.toNonNullList(partner.income)
    partner.ethnicity = LookupValueMapper.toNonNullList(partner.ethnicity)
    partner.incomeRange = LookupValueMapper.toNonNullList(partner.incomeRange)
    partner.residencyStatus = LookupValueMapper.toNonNullList(partner.residencyStatus)
    partner.education = LookupValueMapper.toNonNullList(partner.education)
    partner.occupation = LookupValueMapper.toNonNullList(partner.occupation)
    partner.industry = LookupValueMapper.toNonNullList(partner.industry)
    partner.children = LookupValueMapper.toNonNullList(partner.children)
    partner.grewupIn = LookupValueMapper.toNonNullList(partner.grewupIn)
    partner.bodyType = LookupValueMapper.toNonNullList(partner.bodyType)
    partner.countryOfBirth = LookupValueMapper.toNonNullList(partner.countryOfBirth)
    partner.state = LookupValueMapper.toNonNullList(partner.state)
    partner.diet = LookupValueMapper.toNonNullList(partner.diet)
    partner.relationship = LookupValueMapper.toNonNullList(partner.relationship)
    partner.workingWith = LookupValueMapper.toNonNullList(partner.workingWith)
    partner.personalValues = LookupValueMapper.toNonNullList(partner.personalValues)
    partner.complexion = LookupValueMapper.toNonNullList(partner.complexion)
    partner.smoke = LookupValueMapper.toNonNullList(partner.smoke)
    partner.manglik = LookupValueMapper.toNonNullList(partner.manglik)
    partner.community = LookupValueMapper.toNonNullList(partner.community)
    partner.drink = LookupValueMapper.toNonNullList(partner.drink)
    partner.maritalStatus = LookupValueMapper.toNonNullList(partner.maritalStatus)
    partner.district = LookupValueMapper.toNonNullList(partner.district)
    partner.familyValues = LookupValueMapper.toNonNullList(partner.familyValues)
    partner.motherTongue = LookupValueMapper.toNonNullList(partner.motherTongue)
    partner.caste = LookupValueMapper.toNonNullList(partner.caste)
    return partner
}

/**
 * Seven scalar fields are rewritten here, two more than in the ContactFilter flag pass.
 */
private fun applyFlagMappings(partner: Partner): Partner {
    partner.astroProfile = LookupValueMapper.nullIfLiteralNull(partner.astroProfile)
    partner.specialCases = LookupValueMapper.nullIfLiteralNull(partner.specialCases)
    partner.disability = LookupValueMapper.nullIfLiteralNull(partner.disability)
    partner.gotra = LookupValueMapper.nullIfLiteralNull(partner.gotra)
    partner.hiv = LookupValueMapper.nullIfLiteralNull(partner.hiv)
    partner.basecurrency = LookupValueMapper.nullIfLiteralNull(partner.basecurrency)
    partner.includeNotspecifiedIncome = LookupValueMapper.nullIfLiteralNull(partner.includeNotspecifiedIncome)
    return partner
}
