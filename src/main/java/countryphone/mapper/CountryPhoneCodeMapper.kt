/*
 * Converts a network country phone code into the DAO model, passing 0 first and then copying the
 * code, country and min and max length.
 */
package countryphone.mapper

import app.lookup.dao.CountryPhoneCodeDaoModel
import com.zalvara.kmm.members.lookup_data.data.countryPhoneCode.repository.network.model.CountryPhoneCodeNetworkModel

fun CountryPhoneCodeNetworkModel.toCountryPhoneCode() = CountryPhoneCodeDaoModel(
    0,
    this.code,
    this.country,
    this.minLength,
    this.maxLength
)
