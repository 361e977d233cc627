/*
 * Declares the SQLDelight queries for country rows. Each returned Query runs only when it is
 * executed, and Transacter lets callers group insert and deleteAll in one transaction.
 */
package database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Queries of IxbeNorCountryDaoModel.sq in the lookup database.
 */
interface PartnerPreferenceCountryQueries : Transacter {
    fun selectAll(): Query<PartnerPreferenceCountry>

    /**
     * Matches rows on both the stored value and the display text.
     */
    fun selectForValue(value_: String, displayValue: String): Query<PartnerPreferenceCountry>

    fun insert(IxbeNorCountryDaoModel: PartnerPreferenceCountry)

    fun deleteAll()
}
