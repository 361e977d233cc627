/*
 * Converts countries between the domain form and the database row: joinWith packs the value and
 * optional category lists into single columns on write, and splitToList unpacks them on read.
 */
package app.repository

import app.filter.joinWith
import app.filter.splitToList
import database.PartnerPreferenceCountry
import peldetor.CountryEntity
import peldetor.CountryValues

fun CountryValues.toQueryEntity(): PartnerPreferenceCountry =
    PartnerPreferenceCountry(
        value = value.joinWith(),
        displayValue = displayValue,
        category = category?.joinWith(),
        currency = currency
    )

/**
 * A null category stays null rather than becoming an empty list.
 */
fun PartnerPreferenceCountry.toModel(): CountryEntity =
    CountryEntity(
        value = value.splitToList(),
        displayValue = displayValue,
        category = category?.splitToList(),
        currency = currency
    )
