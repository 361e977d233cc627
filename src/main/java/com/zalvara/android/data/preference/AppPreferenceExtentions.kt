/*
 * Reads gender, login, membership type and premium flags from the member info that
 * IPreferenceHelper stores, and turns blue tick verification details into JSON strings and back.
 * Encoding and parsing both go through the Json setup from getJsonDecoderForBlueTick and both use
 * the DataWrapper shape, so a string written by one can be read by the other. The gender helpers
 * compare ignoring case against "male", and any other value counts as female.
 */
package com.zalvara.android.data.preference

import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.helpers.data.GenderEnum as KmmGenderEnum
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * Extensions for IPreferenceHelper and helpers for storing blue tick verification details
 */

fun encodeBlueTickDetailsToString(details: BlueTickVerificationDetails?): String {
    // The details may be null; they are wrapped in DataWrapper, which is the same shape that
    // parseBlueTickVerificationDetails decodes.
    return getJsonDecoderForBlueTick().encodeToString(DataWrapper(details))
}

fun IPreferenceHelper.getGender(): GenderEnum {
    // The compare ignores case, so "Male" or "MALE" gives MALE, and any other value, including an
    // empty one, gives FEMALE.
    return if (memberInfo.gender.lowercase() == "MALE".lowercase()) GenderEnum.MALE else GenderEnum.FEMALE
}

/** getGender() as the property that part of its callers read. */
val IPreferenceHelper.gender: GenderEnum
    @JvmName("genderValue") get() = getGender()


/**
 * A new Json instance is built on each call. A subclass has to be registered here before it can be
 * encoded or decoded polymorphically.
 */
fun getJsonDecoderForBlueTick(): Json = Json {
    serializersModule = SerializersModule {
        polymorphic(BlueTickVerificationDetails::class) {
            subclass(BlueTickVerificationDetails.NoDataDetails::class)
            subclass(BlueTickVerificationDetails.NotPaidDetails::class)
            subclass(BlueTickVerificationDetails.PaidNotVerifiedDetails::class)
            subclass(BlueTickVerificationDetails.VerifiedDetails::class)
            subclass(BlueTickVerificationDetails.OldVerifiedPaidDetails::class)
            subclass(BlueTickVerificationDetails.FreeDetails::class)
            subclass(BlueTickVerificationDetails.NotFoundDetails::class)
            subclass(BlueTickVerificationDetails.UnknownDetails::class)
        }
    }
}

fun IPreferenceHelper.getKmmGender(): KmmGenderEnum {
    return if (memberInfo.gender.lowercase() == "MALE".lowercase()) KmmGenderEnum.MALE else KmmGenderEnum.FEMALE
}

fun IPreferenceHelper.getMemberLogin(): String {
    return memberInfo.memberLogin
}

/** getMemberLogin() as the property that part of its callers read. */
val IPreferenceHelper.memberLogin: String
    @JvmName("memberLoginValue") get() = getMemberLogin()

fun IPreferenceHelper.getMembershipType(): String {
    return memberInfo.memberShipType
}

/**
 * This is the reverse of getKmmGender: "male" gives FEMALE, and every other value gives MALE.
 */
fun IPreferenceHelper.getOppKmmGender(): KmmGenderEnum {
    return if (memberInfo.gender.lowercase() == "MALE".lowercase()) KmmGenderEnum.FEMALE else KmmGenderEnum.MALE
}

/**
 * Only the exact string "true" counts as premium, so "TRUE" or an empty value makes the member
 * free, the exact opposite of isMemberPremium.
 */
fun IPreferenceHelper.isMemberFree() = "true" != memberInfo.premiumStatus

fun IPreferenceHelper.isMemberMale() = getGender() == GenderEnum.MALE

fun IPreferenceHelper.isMemberPremium() = "true" == memberInfo.premiumStatus

/**
 * The match is a substring match that ignores case, so "VIP_Gold" returns true.
 */
fun IPreferenceHelper.isVipMember(): Boolean {
    return memberInfo.memberShipType.contains("vip", ignoreCase = true)
}

fun parseBlueTickVerificationDetails(value: String): BlueTickVerificationDetails {
    // An empty string gives NoDataDetails without decoding. Malformed JSON makes decodeFromString
    // throw.
    return if (value.isEmpty()) {
        BlueTickVerificationDetails.NoDataDetails
    } else {
        getJsonDecoderForBlueTick().decodeFromString<DataWrapper<BlueTickVerificationDetails>>(value).data
    }
}
