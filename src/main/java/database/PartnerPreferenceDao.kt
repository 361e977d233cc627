/*
 * Declares the SQLDelight queries for state rows. selectForParent lists the states whose
 * parentValue equals a country's value, so a state list follows the chosen country.
 */
package database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Queries of IxbeNorStateDaoModel.sq in the lookup database.
 */
interface PartnerPreferenceDao : Transacter {
    fun selectAll(): Query<PartnerPreferenceState>

    fun selectForValue(value: String, displayValue: String): Query<PartnerPreferenceState>

    fun selectForParent(parentValue: String): Query<PartnerPreferenceState>

    fun insert(state: PartnerPreferenceState)

    fun deleteAll()
}
