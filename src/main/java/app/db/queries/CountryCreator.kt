/*
 * Maps five column values one-to-one onto a CountryPhoneCodeDaoModel; getByCode passes create as
 * the mapper for each row it reads.
 */
package app.db.queries

import app.lookup.dao.CountryPhoneCodeDaoModel

object CountryCreator {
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
