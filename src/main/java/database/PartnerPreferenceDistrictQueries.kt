/*
 * Declares the SQLDelight queries for district rows. Transacter lets callers group insert and
 * deleteAll calls in one transaction.
 */
package database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Queries of IxbeNorDistrictDaoModel.sq in the lookup database.
 */
interface PartnerPreferenceDistrictQueries : Transacter {
    fun insert(model: PartnerPreferenceDistrictModel)

    fun selectAll(): Query<PartnerPreferenceDistrictModel>

    fun selectForValue(value: String, displayValue: String): Query<PartnerPreferenceDistrictModel>

    /**
     * Lists the districts whose parentValue equals a state's value, so districts chain under
     * states just as states chain under countries.
     */
    fun selectAllListForParent(parentValue: String): Query<PartnerPreferenceDistrictModel>

    fun deleteAll()
}
