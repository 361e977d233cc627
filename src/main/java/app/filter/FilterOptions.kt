/*
 * Exposes the filter screen's fixed labels, placeholders and a few numbers as read-only properties
 * of one singleton object, grouped by filter section. Each value sits behind `lazy`, so it is
 * built on first read and then cached; with the default synchronized mode, that first read is
 * thread-safe.
 */
package app.filter

object FilterOptions {
    // Veg Section
    val veg by lazy { "Veg" }
    val nonVeg by lazy { "Non-Veg" }
    val vegan by lazy { "Vegan" }
    val jain by lazy { "Jain" }
    val eggetarianOption by lazy { "Eggetarian" }

    // Diet Section
    val vegetarian by lazy { "Vegetarian" }
    /**
     * Same text as eggetarianOption, so comparing by value cannot tell which section a label came
     * from.
     */
    val eggetarianDiet by lazy { "Eggetarian" }
    val nonVegetarian by lazy { "Non Vegetarian" }
    val includesJainAndVegan by lazy { "Includes Jain and Vegan Profiles" }
    val includesEggetarianAndVegetarian by lazy { "Includes Eggetarian and all Vegetarian Profiles" }

    // Sharing Section
    val okIfNotStayingTogether by lazy { "Ok, if not staying together" }
    val yesIfLiveSeparate by lazy { "Yes, if they live separate" }
    val openToAll by lazy { "Open to all" }
    val dontKnow by lazy { "Dont Know" }

    // Income Section
    val inr by lazy { "INR" }
    val allPreferences by lazy { "All Preferences" }
    val specifyIncomeRange by lazy { "Specify an Income range" }
    val showHiddenIncomeProfiles by lazy { "Show profiles who fit in my range and have hidden their income" }
    /**
     * These three are inferred as `Int`, unlike the other properties, which are all `String`.
     */
    val value71 by lazy { 71 }
    val value53 by lazy { 53 }
    val value84 by lazy { 84 }

    val selectedPreferences by lazy { "Selected preferences" }
    val filterEmpty by lazy { "FILTER_EMPTY" } // Token for empty filters

    // Default Placeholders
    val allCommunities by lazy { "All communities" }
    val allMotherTongue by lazy { "All mother tongue" }
    val allCitiesDistricts by lazy { "All cities/districts" }
    val allQualifications by lazy { "All qualifications" }

    // Suggested Placeholders
    val suggestedCommunities by lazy { "Suggested communities" }
    val suggestedMotherTongue by lazy { "Suggested mother tongue" }
    val suggestedCitiesDistricts by lazy { "Suggested cities/districts" }
    val suggestedQualifications by lazy { "Suggested qualifications" }
    val suggestedListing by lazy { "Suggested listing" }
    
    val english by lazy { "English" }
    /**
     * Includes its own parentheses, so `english + recommended` gives "English(Recommended)" unless
     * the caller adds a space.
     */
    val recommended by lazy { "(Recommended)" }
}
