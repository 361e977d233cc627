/*
 * Helpers that sort PpUiObject entries into attribute groups by their key, pick the matching
 * FilterOptions title and hint text, and convert between comma-separated strings and lists. The
 * groups overlap: MOTHER_TONGUE, CASTE and DISTRICT belong to the basic, origin and
 * community-or-location groups at once.
 */
package app.filter

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

/**
 * An empty receiver gives a one-element list holding an empty string, not an empty list.
 */
internal fun String.splitToList(separator: String = ","): List<String> {
    return this.split(separator)
}

/**
 * Inverse of splitToList when both use the same separator, so "a,b" splits and rejoins unchanged.
 */
internal fun List<String>.joinWith(separator: String = ","): String {
    return this.joinToString(separator)
}

/**
 * The same four keys that keyTitle and keyHint give their own text.
 */
internal fun PpUiObject.isBasicAttribute(): Boolean {
    return when (key) {
        PpUIObjectKey.MOTHER_TONGUE,
        PpUIObjectKey.CASTE,
        PpUIObjectKey.EDUCATION,
        PpUIObjectKey.DISTRICT,
            -> true
        else -> false
    }
}

internal fun PpUiObject.isLifestyleAttribute(): Boolean {
    return when (key) {
        PpUIObjectKey.MARITAL_STATUS,
        PpUIObjectKey.WORKING_WITH,
        PpUIObjectKey.RELATIONSHIP,
        PpUIObjectKey.DIET,
            -> true
        else -> false
    }
}

/**
 * Unlike the basic group, this leaves out EDUCATION and adds location, ethnicity and work keys.
 */
internal fun PpUiObject.isOriginAttribute(): Boolean {
    return when (key) {
        PpUIObjectKey.MOTHER_TONGUE,
        PpUIObjectKey.CASTE,
        PpUIObjectKey.DISTRICT,
        PpUIObjectKey.COMMUNITY,
        PpUIObjectKey.COUNTRY,
        PpUIObjectKey.STATE,
        PpUIObjectKey.ETHNICITY,
        PpUIObjectKey.GREW_UP_IN,
        PpUIObjectKey.INDUSTRY,
        PpUIObjectKey.OCCUPATION
        -> true
        else -> false
    }
}

/**
 * The basic group plus COMMUNITY, COUNTRY and STATE.
 */
internal fun PpUiObject.isCommunityOrLocation(): Boolean {
    return when (key) {
        PpUIObjectKey.MOTHER_TONGUE,
        PpUIObjectKey.CASTE,
        PpUIObjectKey.EDUCATION,
        PpUIObjectKey.DISTRICT,
        PpUIObjectKey.COMMUNITY,
        PpUIObjectKey.COUNTRY,
        PpUIObjectKey.STATE
                -> true
        else -> false
    }
}

/**
 * toList always builds a new list, so later changes to the input do not reach the result; null
 * becomes an empty list.
 */
internal fun <T> copyOrEmpty(listToBeChecked: List<T>?): List<T> {
    return listToBeChecked?.let { it.toList() } ?: emptyList()
}

/**
 * Any key outside the basic four falls back to the generic preferences title.
 */
val PpUiObject.keyTitle: String
    get() = when (key) {
        PpUIObjectKey.MOTHER_TONGUE -> FilterOptions.allMotherTongue
        PpUIObjectKey.CASTE -> FilterOptions.allCommunities
        PpUIObjectKey.EDUCATION -> FilterOptions.allQualifications
        PpUIObjectKey.DISTRICT -> FilterOptions.allCitiesDistricts
        else -> FilterOptions.allPreferences
    }

val PpUiObject.keyHint: String
    get() = when (key) {
        PpUIObjectKey.MOTHER_TONGUE -> FilterOptions.suggestedMotherTongue
        PpUIObjectKey.CASTE -> FilterOptions.suggestedCommunities
        PpUIObjectKey.EDUCATION -> FilterOptions.suggestedQualifications
        PpUIObjectKey.DISTRICT -> FilterOptions.suggestedCitiesDistricts
        else -> FilterOptions.suggestedListing
    }
