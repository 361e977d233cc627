/*
 * Serves country phone codes from a RecordDao and fills it from CountryPhoneCodeSource once per
 * local data version. A version-tagged preference key acts as a marker. refreshCountryPhoneCodes
 * skips the network when the key exists; otherwise it loads the codes, replaces every DAO row and
 * stores the key. Reads, observation and lookup only map DAO models to CountryPhoneCode records.
 */
package countryphonecode.repository

import app.chat.mapper3.toRecord
import app.lookup.dao.CountryPhoneCodeDaoModel
import app.network.resource.Success
import app.phonecode.CountryPhoneCode
import app.prefs.LocalStorage
import countryphone.mapper.toCountryPhoneCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import members.countryphone.CountryPhoneCodeSource
import storage.dao.RecordDao

internal class CountryPhoneCodeRepositoryImpl(
    private val localStorage: LocalStorage,
    private val countryPhoneCodeDao: RecordDao,
    private val countryPhoneCodeApi: CountryPhoneCodeSource,
    countryPhoneCodeLocalDataVersion: String
) : CountryPhoneCodeRepository {

    /**
     * With version "3" the key is country_phone_codes_v3, so changing the constructor version
     * forces a fresh download.
     */
    private val versionKey = "country_phone_codes_v$countryPhoneCodeLocalDataVersion"

    // Returns true when data for this version is already stored or was fetched successfully
    override suspend fun refreshCountryPhoneCodes(): Boolean {
        if (localStorage.getString(versionKey) != null) {
            return true
        } else {
            val response = countryPhoneCodeApi.loadCountryPhoneCodes()
            when (response) {
                is Success -> {
                    countryPhoneCodeDao.replaceAll(response.data.codes.map { it.toCountryPhoneCode() })
                    // The marker is written only after replaceAll, so if replaceAll throws, the
                    // next call retries. The server's version is stored, but only the key's
                    // presence is checked.
                    localStorage.putString(versionKey, response.data.version)
                }
                else -> {}
            }
            // Any non-Success response leaves the DAO and the marker untouched and returns false.
            return response is Success
        }
    }

    override suspend fun getCountryPhoneCodes(): List<CountryPhoneCode> {
        return countryPhoneCodeDao.loadItems().map(CountryPhoneCodeDaoModel::toRecord)
    }

    override suspend fun observeCountryPhoneCodes(): Flow<List<CountryPhoneCode>> = countryPhoneCodeDao.observeItems().map {
        list -> list.map(CountryPhoneCodeDaoModel::toRecord)
    }

    /**
     * Returns null when the DAO finds no row for the code.
     */
    override fun findCountryPhoneCode(code: Long): CountryPhoneCode? {
        return countryPhoneCodeDao.findByCode(code)?.let(CountryPhoneCodeDaoModel::toRecord)
    }
}
