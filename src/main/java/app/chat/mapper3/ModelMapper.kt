/*
 * Converts a country phone code database model into a CountryPhoneCode, copying id, code, both
 * length limits and country.
 */
package app.chat.mapper3

import app.lookup.dao.CountryPhoneCodeDaoModel
import app.phonecode.CountryPhoneCode

fun CountryPhoneCodeDaoModel.toRecord(): CountryPhoneCode = CountryPhoneCode(
    id = id,
    code = code,
    minLength = minLength,
    maxLength = maxLength,
    country = country,
)
