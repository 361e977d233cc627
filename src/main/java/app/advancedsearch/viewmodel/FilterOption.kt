/*
 * Models each advanced-search filter as one case of a sealed hierarchy. A filter carries a
 * display/value pair, a single text, or a boolean flag. Because the set of cases is closed, a
 * `when` over a FilterOption can cover every case without an else branch. Each case is a data
 * class, so two instances with equal fields compare equal.
 */
package app.advancedsearch.viewmodel

sealed class FilterOption {
    /**
     * The four range bounds (age and height, from and to) keep a display string apart from a value
     * string, and either may be null.
     */
    data class AgeFrom(
        val displayValue: String?,
        val value: String?
    ) : FilterOption()

    data class AgeTo(
        val displayValue: String?,
        val value: String?
    ) : FilterOption()

    data class HeightFrom(
        val displayValue: String?,
        val value: String?
    ) : FilterOption()

    data class HeightTo(
        val displayValue: String?,
        val value: String?
    ) : FilterOption()

    /**
     * These cases carry only a non-null text string, not a list of chosen items.
     */
    data class MaritalStatus(val truncatedText:String) : FilterOption()
    data class Religion(val truncatedText:String) : FilterOption()
    data class MotherTongue(val truncatedText:String) : FilterOption()
    data class Caste(val truncatedText:String) : FilterOption()
    data class Horoscope(val truncatedText:String) : FilterOption()
    data class Manglik(val truncatedText:String) : FilterOption()
    data class Photograph(val truncatedText:String) : FilterOption()
    data class ProfileCreatedBy(val truncatedText:String) : FilterOption()
    data class CountryLivingIn(val truncatedText:String) : FilterOption()
    data class CountryGrewUpIn(val truncatedText:String) : FilterOption()
    data class Education(val truncatedText:String) : FilterOption()
    data class EducationArea(val truncatedText:String) : FilterOption()
    data class WorkingAs(val truncatedText:String) : FilterOption()
    data class ProfessionalArea(val truncatedText:String) : FilterOption()
    data class WorkingWith(val truncatedText:String) : FilterOption()

    /**
     * Currency and ResidencyStatus take a nullable text, unlike the other single-text cases.
     */
    data class Currency(val truncatedText:String?) : FilterOption()
    /**
     * Income bounds are kept as strings, and nothing here parses them as numbers.
     */
    data class IncomeFrom(val from:String) : FilterOption()
    data class IncomeTo(val to:String) : FilterOption()
    data class Diet(val truncatedText:String) : FilterOption()

    data class City(val truncatedText:String) : FilterOption()
    data class State(val truncatedText:String) : FilterOption()
    data class BodyType(val truncatedText:String) : FilterOption()
    data class SkinTone(val truncatedText:String) : FilterOption()
    data class Smoke(val truncatedText:String) : FilterOption()
    data class Drink(val truncatedText:String) : FilterOption()
    data class Children(val truncatedText:String) : FilterOption()


    data class ResidencyStatus(val truncatedText:String?) : FilterOption()

    /**
     * These two are on/off toggles held as a Boolean rather than as text.
     */
    data class FilteredMeOut(val select: Boolean) : FilterOption()
    data class AlreadyViewed(val select: Boolean) : FilterOption()
}
