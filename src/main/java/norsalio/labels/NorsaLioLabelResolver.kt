/*
 * Maps each PpUIObjectKey to one display label by calling the matching getter on the injected
 * NorsaLioLabels, so the text comes from whichever implementation is passed in, such as
 * DefaultNorsaLioLabels. Several keys route to getters with different names, and the placeholder
 * key yields an empty string.
 */
package norsalio.labels

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey

/**
 * Any NorsaLioLabels implementation works here; overriding one of its getters changes only the
 * labels of the keys routed to that getter.
 */
class NorsaLioLabelResolver(
     private val iNorsaLioDisplayLabel: NorsaLioLabels
) : NorsaLioLabelProvider {

    /**
     * This when is an expression with no else branch, so every PpUIObjectKey value needs its own
     * branch, and a new key will not compile until it is mapped here. Example with the default
     * labels: labelFor(HEIGHT) returns "Height Range".
     */
    override fun labelFor(key: PpUIObjectKey): String = when (key) {

        PpUIObjectKey.AGE -> iNorsaLioDisplayLabel.getAgeRangeLabel()

        PpUIObjectKey.HEIGHT -> iNorsaLioDisplayLabel.getHeightRangeLabel()

        PpUIObjectKey.MARITAL_STATUS -> iNorsaLioDisplayLabel.getMaritalStatusLabel()

        PpUIObjectKey.CHILDREN -> iNorsaLioDisplayLabel.getChildrenLabel()

        PpUIObjectKey.MANGLIK -> iNorsaLioDisplayLabel.getManglikLabel()

        PpUIObjectKey.DISABILITY -> iNorsaLioDisplayLabel.getDisabilityLabel()

        PpUIObjectKey.RESIDENCY_STATUS -> iNorsaLioDisplayLabel.getResidencyStatusLabel()

        PpUIObjectKey.GOTRA -> iNorsaLioDisplayLabel.getGothraLabel()

        PpUIObjectKey.DIET -> iNorsaLioDisplayLabel.getDietLabel()

        // CASTE maps to Community in the app
        PpUIObjectKey.CASTE -> iNorsaLioDisplayLabel.getCommunityLabel()

        PpUIObjectKey.STATE -> iNorsaLioDisplayLabel.getStateLabel()

        // DISTRICT maps to City / District in the app
        PpUIObjectKey.DISTRICT -> iNorsaLioDisplayLabel.getCityLabel()

        PpUIObjectKey.OCCUPATION -> iNorsaLioDisplayLabel.getOccupationLabel()

        PpUIObjectKey.INCOME -> iNorsaLioDisplayLabel.getAnnualIncomeLabel()

        PpUIObjectKey.MOTHER_TONGUE -> iNorsaLioDisplayLabel.getMotherTongueLabel()

        // EDUCATION maps to Qualification in the app
        PpUIObjectKey.EDUCATION -> iNorsaLioDisplayLabel.getQualificationLabel()

        // COMMUNITY maps to Religion in the app
        PpUIObjectKey.COMMUNITY -> iNorsaLioDisplayLabel.getReligionLabel()

        PpUIObjectKey.ETHNICITY -> iNorsaLioDisplayLabel.getEthnicOriginLabel()

        // COUNTRY and GREW_UP_IN use two separate getters, "Country living in" and "Country grew
        // up in" by default.
        PpUIObjectKey.COUNTRY -> iNorsaLioDisplayLabel.getCountryLivingLabel()

        PpUIObjectKey.GREW_UP_IN -> iNorsaLioDisplayLabel.getCountryGrewUpLabel()

        PpUIObjectKey.WORKING_WITH -> iNorsaLioDisplayLabel.getWorkingWithLabel()

        // INDUSTRY shows the Profession label, which is "Profession" by default.
        PpUIObjectKey.INDUSTRY -> iNorsaLioDisplayLabel.getProfessionLabel()

        // RELATIONSHIP shows the "Profile Managed by" label, not a relationship name.
        PpUIObjectKey.RELATIONSHIP -> iNorsaLioDisplayLabel.getProfileManagedByLabel()

        PpUIObjectKey.PHOTOGRAPH -> iNorsaLioDisplayLabel.getPhotoSettingsLabel()

        PpUIObjectKey.EDUCATION_AREA -> iNorsaLioDisplayLabel.getEducationAreaLabel()

        PpUIObjectKey.HOROSCOPE -> iNorsaLioDisplayLabel.getHoroscopeLabel()

        // IS_FILTERED_MEMBER and VIEWED both get include-option sentences rather than field names.
        PpUIObjectKey.IS_FILTERED_MEMBER -> iNorsaLioDisplayLabel.getFilteredOutLabel()

        PpUIObjectKey.VIEWED -> iNorsaLioDisplayLabel.getViewedLabel()

        // The placeholder key has no label
        PpUIObjectKey.PLACEHOLDER -> ""
    }
}
