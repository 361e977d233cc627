/*
 * Resolves error short codes to header and message mappings through the DAO. A null key gets an
 * all-empty mapping, an unknown key gets a fixed default, and one paywall key never reaches the
 * DAO. getFormattedError builds on getErrorByKey and then fills profile placeholders in the
 * message, such as the display name, gender words and the membership tag.
 */
package com.zalvara.android.repo

import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.Dao.ErrorLabelMappingDao
import com.zalvara.android.utils.StringExtensions
import com.zalvara.android.feature.profile.detail.data.GenderEnum

class ErrorLabelRepository constructor(private val errorLabelDao: ErrorLabelMappingDao) {

    /**
     * Any gender other than MALE gets the female words. For example, "{He_She} saw {his_her} card"
     * with FEMALE becomes "She saw her card". Matching is case-sensitive, which is why {he_she}
     * and {He_She} are handled separately.
     */
    private fun applyGenderPlaceholders(
        errorMsg: String,
        gender: GenderEnum,
        displayName: String,
        membershipTag: String
    ): String {
        val isMale = gender == GenderEnum.MALE
        var errorMsgVal = errorMsg
        if (errorMsgVal.contains("{display_name_profile}")) {
            // escapeReplacement keeps any $ or \ in the display name literal instead of reading it
            // as a group reference.
            errorMsgVal = errorMsgVal.replace("\\{display_name_profile\\}".toRegex(), Regex.escapeReplacement(displayName))
        }
        if (errorMsgVal.contains("{he_she}")) {
            val replace = if (isMale) "he" else "she"
            errorMsgVal = errorMsgVal.replace("\\{he_she\\}".toRegex(), replace)
        }
        if (errorMsgVal.contains("{He_She}")) {
            val replace = if (isMale) "He" else "She"
            errorMsgVal = errorMsgVal.replace("\\{He_She\\}".toRegex(), replace)
        }
        if (errorMsgVal.contains("{him_her}")) {
            val replace = if (isMale) "him" else "her"
            errorMsgVal = errorMsgVal.replace("\\{him_her\\}".toRegex(), replace)
        }
        if (errorMsgVal.contains("{his_her}")) {
            val replace = if (isMale) "his" else "her"
            errorMsgVal = errorMsgVal.replace("\\{his_her\\}".toRegex(), replace)
        }
        if (errorMsgVal.contains("{male_female}")) {
            val replace = if (isMale) "male" else "female"
            errorMsgVal = errorMsgVal.replace("\\{male_female\\}".toRegex(), replace)
        }
        if (errorMsgVal.contains("{membership_tag}")) {
            // The tag is passed through getMembershipDisplayVal with false before it is inserted.
            errorMsgVal = errorMsgVal.replace(
                "\\{membership_tag\\}".toRegex(),
                StringExtensions.getMembershipDisplayVal(membershipTag,false)
            )
        }
        return errorMsgVal
    }

    /**
     * Each call returns a new mapping with an empty code.
     */
    fun getDefaultError(): ErrorLabelMapping {
        return ErrorLabelMapping(
            code = "",
            header = "Request Failed",
            message = "Something went wrong! Please try again later."
        )
    }

    fun getFormattedError(
        key: String,
        displayName: String,
        gender: GenderEnum,
        membershipTag: String
    ): ErrorLabelMapping {
        val errorLabelMapping = getErrorByKey(key)

        // A null message is formatted as "", so the returned mapping then has an empty message.
        val errorMessage =
            applyGenderPlaceholders(errorLabelMapping.message ?: "", gender, displayName,membershipTag)

        return errorLabelMapping.copy(
            message = errorMessage
        )
    }

    /**
     * A null key gives empty header and message. A non-null key that the DAO cannot find gives
     * getDefaultError. The key request_connect_ai_limit_exceeded_free always gives
     * getPaywallError.
     */
    fun getErrorByKey(key: String?): ErrorLabelMapping {
        val errorLabelMapping: ErrorLabelMapping? =
            key?.let {
                if(it == "request_connect_ai_limit_exceeded_free") {
                    getPaywallError()
                } else {
                    errorLabelDao.findById(it)
                }

            }

        return when {
            key == null -> ErrorLabelMapping(code = "", header = "", message = "")
            else -> {
                errorLabelMapping ?: getDefaultError()
            }
        }
    }

    /**
     * Here the message field holds the short code itself rather than display text.
     */
    fun getPaywallError() = ErrorLabelMapping(code = "", header = "Paywalling", message = "request_connect_ai_limit_exceeded_free")
}
