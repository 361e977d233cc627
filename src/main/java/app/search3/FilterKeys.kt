/*
 * Holds the string keys that name search filter fields, such as age, religion, country and income
 * range, in one shared singleton. The keys marked private can be read only inside this object.
 */
package app.search3

object FilterKeys {

    /**
     * These are plain val rather than const val, so they are read through the object's properties
     * and cannot be used where a compile-time constant is required, such as annotation arguments.
     */
    val ageKey = "age"
    val heightKey = "height"
    private val genderKey = "gender"
    val maritalStatusKey = "marital_status"

    private val ethnicityKey = "ethnicity"
    val childrenKey = "children"
    val religionKey = "religion"
    val motherTongueKey = "mother_tongue"
    val manglikKey = "manglik"
    private val gotraKey = "gotra"
    private val relationshipKey = "relationship"
    val countryKey = "country"
    val residencyStatusKey = "residency_status"
    val educationKey = "education"
    val educationAreaKey = "education_area"
    val workingWithKey = "working_with"
    private val occupationKey = "occupation"
    val industryKey = "industry"
    val dietKey = "diet"
    val smokeKey = "smoke"
    val drinkKey = "drink"
    val bodyTypeKey = "body_type"
    val complexionKey = "complexion"
    private val disabilityKey = "disability"
    private val hivKey = "hiv"
    private val currencyKey = "currency"
    private val incomeRangeFromKey = "income_range_from"
    private val incomeRangeToKey = "income_range_to"

    val photographKey = "photograph"
    val astroProfileKey = "astro_profile"
    private val incomeRangeKey = "income_range"
}
