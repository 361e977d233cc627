/*
 * Declares access to country phone codes: a refresh that reports success, a list read, a Flow to
 * observe changes, and a lookup by numeric code.
 */
package countryphonecode.repository

import app.phonecode.CountryPhoneCode
import kotlinx.coroutines.flow.Flow

interface CountryPhoneCodeRepository {
    suspend fun refreshCountryPhoneCodes(): Boolean

    suspend fun getCountryPhoneCodes(): List<CountryPhoneCode>

    suspend fun observeCountryPhoneCodes(): Flow<List<CountryPhoneCode>>

    fun findCountryPhoneCode(code: Long): CountryPhoneCode?
}
