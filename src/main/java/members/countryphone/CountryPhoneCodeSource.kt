/*
 * Declares the suspending source that supplies country phone code master data as a Resource2.
 */
package members.countryphone

import app.network.resource.Resource2
import com.zalvara.kmm.members.lookup_data.data.countryPhoneCode.repository.network.model.CountryPhoneCodeMasterNetworkModel

interface CountryPhoneCodeSource {

    suspend fun loadCountryPhoneCodes(): Resource2<CountryPhoneCodeMasterNetworkModel>
}
