/*
 * Maps the five selectAll columns (id, code, country, minLength, maxLength) one-to-one onto a
 * CountryPhoneCodeDaoModel; getAll passes create as its row mapper.
 */
package app.db.queries

import app.lookup.dao.CountryPhoneCodeDaoModel

object CountryFieldsCreator {
    fun create(
        id: Long,
        code: Long,
        country: String,
        minLength: Long,
        maxLength: Long,
    ): CountryPhoneCodeDaoModel = CountryPhoneCodeDaoModel(
        id = id,
        code = code,
        country = country,
        minLength = minLength,
        maxLength = maxLength,
    )
}
