/*
 * Supplies the English label text for each profile filter field through interface methods with
 * default bodies, so an implementation can override any single label and inherit the rest.
 * NorsaLioLabelResolver calls these getters key by key, and none of them takes input or keeps
 * state.
 */
package norsalio.labels

interface NorsaLioLabels {

    fun getEthnicOriginLabel() = "Ethnic origin"


    fun getOccupationLabel() = "Occupation"


    fun getStateLabel() = "State living in"


    fun getManglikLabel() = "Manglik / Chevvai Dosham"


    fun getGothraLabel() = "Gothra"


    fun getAnnualIncomeLabel() = "Annual Income"


    fun getCountryLivingLabel() = "Country living in"


    /**
     * Shown for the CASTE key, while the COMMUNITY key shows getReligionLabel instead.
     */
    fun getCommunityLabel() = "Community"


    fun getHoroscopeLabel() = "Has Horoscope"


    fun getResidencyStatusLabel() = "Residency Status"


    fun getMotherTongueLabel() = "Mother Tongue"


    fun getPhotoSettingsLabel() = "Photo Settings"


    fun getChildrenLabel() = "Profile with Children"


    fun getDietLabel() = "Diet"


    fun getProfileManagedByLabel() = "Profile Managed by"


    fun getDisabilityLabel() = "Disability"


    fun getCountryGrewUpLabel() = "Country grew up in"


    fun getEducationAreaLabel() = "Education Area"


    fun getCityLabel() = "City / District"


    fun getMaritalStatusLabel() = "Marital Status"


    /**
     * Worded as an include option; the resolver uses it for IS_FILTERED_MEMBER.
     */
    fun getFilteredOutLabel() = "Include Profiles that have Filtered me out as well"


    fun getProfessionLabel()  ="Profession"


    fun getHeightRangeLabel() = "Height Range"


    fun getWorkingWithLabel() = "Working with"


    fun getViewedLabel() = "Include Profiles that I have already viewed"


    fun getAgeRangeLabel() = "Age Range"


    fun getQualificationLabel()  = "Qualification"


    fun getReligionLabel()  = "Religion"

}
