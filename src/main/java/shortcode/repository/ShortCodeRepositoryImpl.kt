/*
 * Serves short-code messages from a local store, refreshes that store from the remote API, and
 * personalizes messages for a profile. getShortCodeText fetches the feed for a version on the IO
 * dispatcher, replaces the whole store and returns the server's version. getShortCode and
 * getShortCodeForProfile read only the store, so until a refresh (or other writer) has filled it,
 * unknown keys resolve to the generic failure message. getShortCodeForProfile also loads the
 * profile and fills the message placeholders from it.
 */
package shortcode.repository

import app.cache.sync.ItemBatchWriter
import app.dispatchers.DispatcherProvider
import app.engagement.cache.ProfileLookupRepository
import app.shortcode.ShortCodeApi
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.core.helpers.network.State
import gender.toGender
import kotlinx.coroutines.invoke
import shortcode.network.model.ShortCodeResult
import app.text.toDisplayLabel

class ShortCodeRepositoryImpl(
    private val appCoroutineDispatchers: DispatcherProvider,
    private val shortCodeRemoteApi: ShortCodeApi,
    private val shortCodeDataDao: ItemBatchWriter,
    private val profileValuesDao: ProfileLookupRepository,
):ShortCodeRepository {

    /**
     * Every branch of findShortCode yields an object, so this returns a copy whose message has its
     * placeholders filled and whose code and header are unchanged.
     */
    private fun resolveShortCode(msgKey: String?, profileDisplayName: String, genderPrefix: GenderEnum, membershipTag: String): ShortCodeResult? {
        val shortCode = findShortCode(msgKey)
        val shortCodeMsg = shortCode?.message.orEmpty()
        val msg = applyPlaceholders(shortCodeMsg, genderPrefix, profileDisplayName, membershipTag)
        return shortCode?.copy(message = msg)
    }

    private fun findShortCode(msgKey: String?): ShortCodeResult? {
        // A null key gives an all-blank result instead of null.
        return if (msgKey == null) ShortCodeResult(code = "", header = "", message = "")
        else if(msgKey == "request_connect_ai_limit_exceeded_free"){
            paywallShortCode()
        }
        else {
            // A key absent from the store falls back to the generic failure result.
            shortCodeDataDao.findById(msgKey) ?: failureShortCode()
        }
    }

    private fun paywallShortCode(): ShortCodeResult? {
        return ShortCodeResult(code = "", header = "Paywalling", message = "request_connect_ai_limit_exceeded_free")
    }

    private fun failureShortCode(): ShortCodeResult? {
        return ShortCodeResult(code = "", header = "Request Failed", message = "Something went wrong! Please try again later.")
    }

    // Fills the profile name, gender-dependent words and membership tag into the message template.
    private fun applyPlaceholders(errorMsgVal: String, genderPrefix: GenderEnum, profileDisplayName: String, membershipTag: String): String {
        // Any value other than MALE selects the female words.
        val isMale = genderPrefix == GenderEnum.MALE
        var errorMsgVal = errorMsgVal
        // escapeReplacement stops a name containing $ or \ from being read as a group reference.
        // Each replace changes every occurrence, e.g. "{He_She} liked {display_name_profile}" with
        // MALE and "Sam" becomes "He liked Sam".
        if (errorMsgVal.contains("{display_name_profile}")) errorMsgVal = Regex("\\{display_name_profile\\}").replace(errorMsgVal, Regex.escapeReplacement(profileDisplayName))
        if (errorMsgVal.contains("{he_she}")) errorMsgVal = Regex("\\{he_she\\}").replace(errorMsgVal, if (isMale) "he" else "she")
        if (errorMsgVal.contains("{He_She}")) errorMsgVal = Regex("\\{He_She\\}").replace(errorMsgVal, if (isMale) "He" else "She")
        if (errorMsgVal.contains("{him_her}")) errorMsgVal = Regex("\\{him_her\\}").replace(errorMsgVal, if (isMale) "him" else "her")
        if (errorMsgVal.contains("{his_her}")) errorMsgVal = Regex("\\{his_her\\}").replace(errorMsgVal, if (isMale) "his" else "her")
        if (errorMsgVal.contains("{male_female}")) errorMsgVal = Regex("\\{male_female\\}").replace(errorMsgVal, if (isMale) "male" else "female")
        // The tag is shown through toDisplayLabel and is not escaped like the name.
        if (errorMsgVal.contains("{membership_tag}")) errorMsgVal = Regex("\\{membership_tag\\}").replace(errorMsgVal, membershipTag.toDisplayLabel())
        return errorMsgVal
    }

    override suspend fun getShortCode(shortCode: String): ShortCodeResult? {
        return findShortCode(shortCode)
    }

    override suspend fun getShortCodeText(shortCodeVersion: String): String ? {
        // Invoking the dispatcher switches context, so both the network call and the store write
        // run on the IO dispatcher.
        return appCoroutineDispatchers.io.invoke {
            val data = shortCodeRemoteApi.lookupShortCode(shortCodeVersion = shortCodeVersion)
            // Any state other than SUCCESS returns null and leaves the store untouched.
            when (data.state) {
                State.SUCCESS -> {
                    data.data?.data?.let { sData ->
                        val listShortCode = sData.messageFeed?.entries?.map {
                            val m = it.value.defaultMessage
                            ShortCodeResult(code = it.key, header = m.header, message = m.message)
                        }
                        listShortCode?.let {
                            // Replaces all stored entries with the fetched list. If the feed or
                            // its entries are null, the store is kept but the version is still
                            // returned.
                            shortCodeDataDao.replaceAll(listShortCode)
                        }
                        sData.version
                    }
                }
                else -> null
            }
        }
    }

    override suspend fun getShortCodeForProfile(profileId: String, shortCode: String): ShortCodeResult? {
        return try {
            // A missing profile makes !! throw. That exception, like any other from the lookup or
            // the filling, is caught below and turned into the generic failure result.
            val profile = profileValuesDao.getProfileById(profileId = profileId)!!
            resolveShortCode(msgKey = shortCode, profileDisplayName = profile.basic_display_name, genderPrefix = profile.basic_gender.toGender(), membershipTag = profile.account_membership_tag)
        } catch (e: Exception) {
            e.printStackTrace()
            failureShortCode()
        }
    }
}
