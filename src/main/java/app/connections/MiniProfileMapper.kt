/*
 * Turns an SOACompleteModel response into a list of MiniProfileData, with one entry for each
 * ProfileMinDetailModel in its data. toMiniProfileList creates an empty MiniProfileData for each
 * model and passes both through a fixed chain of map functions. Each of these reads one optional
 * section of the model and does nothing when that section is null. The functions share only the
 * target object, so a later one overwrites fields an earlier one set: mapConnect runs after
 * mapRequest, and mapAccount runs after mapProfileBrief and mapProfileFields. The LocalDataBuilder
 * calls run last, once every section has been copied.
 */
package app.connections

import android.text.TextUtils

import com.zalvara.android.data.network.models.CustomMessage
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.models.Photo
import com.zalvara.android.data.network.models.ProfileMinDetailModel
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel
import com.zalvara.android.utils.LocalDataBuilder
import com.zalvara.android.utils.ZalvaraUtils

/**
 * Holds no state, so one instance can be reused; each call builds a fresh list.
 */
class MiniProfileMapper() {

    /**
     * Throws NoSuchFieldException when data is null or empty, so callers never get an empty list
     * back; otherwise the list has one entry per element, in response order.
     */
    @Throws(NoSuchFieldException::class)
    fun toMiniProfileList(response: SOACompleteModel, type: String): MutableList<MiniProfileData> {

        val miniProfiles = mutableListOf<MiniProfileData>()

        var data = response.data ?: throw NoSuchFieldException("Data Payload Not Found")
        if (data.isEmpty())
            throw NoSuchFieldException("Data Payload Not Found")

        for (model in data) {
            var miniProfileData = MiniProfileData()
            mapProfileBrief(model, miniProfileData)
            mapContactDetail(model, miniProfileData)

            // Verification is written only when present, so the object's own value stays untouched
            // otherwise.
            if (model.verification != null)
                miniProfileData.setVerification(model.verification)
            mapOther(model, miniProfileData)
            mapChatDetails(model, miniProfileData)
            // Order matters here: for type "connect", mapConnect replaces the request type,
            // accepted date, to and from that mapRequest set, and mapAccount later replaces the
            // memberlogin and membership set by mapProfileBrief and mapProfileFields.
            mapRequest(model, miniProfileData)
            mapConnect(type, model, miniProfileData)
            mapPhotos(model, miniProfileData)
            mapProfileFields(model, miniProfileData)
            mapAccount(model, miniProfileData)
            mapRelationshipActions(model, miniProfileData)
            mapDerivedText(model, miniProfileData)
            // These run after all sections are mapped and receive both the model and the filled
            // object.
            LocalDataBuilder.setCustomMessageInbox(model, miniProfileData)
            LocalDataBuilder.setActionRequestDate(model, miniProfileData)
            LocalDataBuilder.setActionDate(model, miniProfileData)

            miniProfiles.add(miniProfileData)

        }
        return miniProfiles
    }

    fun mapProfileBrief(
        model: ProfileMinDetailModel,
        miniProfileData: MiniProfileData
    ) {
        model.profileBrief?.also { brief ->

            miniProfileData.strMessage = brief.message
            miniProfileData.unified_actiondate = brief.unifiedActionDate
            // The brief id is stored as both username and memberlogin; mapAccount may replace
            // memberlogin afterwards.
            miniProfileData.username = brief.id
            miniProfileData.display_name = brief.name.displayName
            miniProfileData.age = brief.age
            miniProfileData.gender = brief.gender
            miniProfileData.caste = brief.caste
            miniProfileData.religion = brief.religion
            miniProfileData.height = brief.height.toString()
            miniProfileData.mother_tongue = brief.motherTongue
            // Mother tongue is kept under two field names with the same value.
            miniProfileData.mothertongue = brief.motherTongue
            miniProfileData.country = brief.country
            miniProfileData.state = brief.state
            miniProfileData.memberlogin = brief.id
            miniProfileData.district = brief.city
            miniProfileData.marital_status = brief.maritalStatus
            miniProfileData.occupation = brief.occupation
            miniProfileData.children = brief.children
            miniProfileData.about_me = brief.aboutMe
            miniProfileData.viewed = brief.viewed
            miniProfileData.education = brief.education

            // Prefer "city , country", then city alone, then country alone
            var currentresidence = ""
            // For city "Pune" and country "India" this gives "Pune , India"; with an empty city it
            // falls through to "India".
            if (!brief.city.isNullOrEmpty() && !brief.country.isNullOrEmpty()) {
                currentresidence = "" + brief.city + " , " + brief.country
            }

            if (currentresidence.isNullOrEmpty()) {
                if (!brief.city.isNullOrEmpty()) {
                    currentresidence = brief.city
                }

            }

            if (currentresidence.isNullOrEmpty()) {
                if (!brief.country.isNullOrEmpty()) {
                    currentresidence = brief.country
                }

            }

            // When city and country are both null or empty, the field is set to an empty string,
            // not left null.
            miniProfileData.currentresidence = currentresidence
        }
    }
    fun mapOther(
        model: ProfileMinDetailModel,
        miniProfileData: MiniProfileData
    ) {
        model.other?.also {
            miniProfileData.hidden_reason = it.hiddenReason

            miniProfileData.se = it.se

            var signatureProfile = it.signatureProfile
            miniProfileData.signatureProfile = signatureProfile
        }
    }

    fun mapContactDetail(
        model: ProfileMinDetailModel,
        miniProfileData: MiniProfileData
    ) {
        model.contactdetail?.also {
            var countryCode = it.country_code
            var maskedPhoneNumber = it.mask_contact_no
            // The masked number is written only when both parts are non-empty, joined by a space;
            // for example, code "44" and number "7xxx" give "44 7xxx". Otherwise the field keeps
            // whatever it had.
            if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(maskedPhoneNumber)) {
                maskedPhoneNumber = "$countryCode $maskedPhoneNumber"
                miniProfileData.setMaskedPhoneNumber(maskedPhoneNumber)
            }
        }
    }

    fun mapChatDetails(
        model: ProfileMinDetailModel,
        miniProfileData: MiniProfileData
    ) {
        model.chatDetails?.also {
            miniProfileData.chat_status = it.chatStatus
            miniProfileData.lastonlinestatus = it.lastonlinestatus
            // The last-online time is stored in its string form.
            miniProfileData.lastonlinestatus_time = it.lastonlinestatusTime.toString()
            miniProfileData.icon_status = it.icon_status
            miniProfileData.lastonlinetext = it.lastonlinetext
        }
    }

    fun mapProfileFields(
        model: ProfileMinDetailModel,
        miniProfileData: MiniProfileData
    ) {
        model.profileFields?.also {
            miniProfileData.postedby = it.dPostedBy
            miniProfileData.membership = it.dMembership
            // Premium is stored as the text of its value, while the SAARC flag below becomes "Y"
            // or "N" and is written under two field names.
            miniProfileData.profile_premium = it.isPremium.toString()
            miniProfileData.is_bold_listing = it.isBoldListing
            miniProfileData.is_nri_profile = it.isNriProfile
            miniProfileData.isSaarcProfile = if (it.isSaarcProfile) "Y" else "N"
            miniProfileData.is_saarc_profile = if (it.isSaarcProfile) "Y" else "N"

        }
    }

    fun mapPhotos(model: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        model.photoDetails?.also { photoDetails ->
            val profilePicList = ArrayList<String>()
            // The photo status is copied even when no usable photo is found below.
            miniProfileData.photograph_status = photoDetails.status
            var listphotos = photoDetails.photos
            var photoPic: Photo? = null
            if(listphotos!=null) {
                // First photo with status "Y"
                for (p in listphotos) {
                    if ("Y" == p.status) {
                        photoPic = p
                        break
                    }
                }
                // Only the first approved photo is considered: if it is not flagged profilePhoto,
                // no image paths are set and later photos are not searched.
                if (photoPic != null) {
                    val domainName = photoPic.domainName
                    if (photoPic.profilePhoto) {
                        // Each path is domainName plus a file name, preferring the alternate
                        // variant when it is non-empty; for example, domain "D" with webp_small
                        // "s.webp" gives "Ds.webp", and otherwise "D" plus small. Medium and
                        // semi-large both prefer recommendedProfileMediumImage, so they match when
                        // it is set.
                        miniProfileData.photograph_small_img_path =
                            if (!photoPic.webp_small.isNullOrEmpty()) domainName + photoPic.webp_small else domainName + photoPic.small
                        miniProfileData.photograph_medium_img_path =
                            if (!photoPic.recommendedProfileMediumImage.isNullOrEmpty()) domainName + photoPic.recommendedProfileMediumImage else domainName + photoPic.medium
                        miniProfileData.photograph_semi_large_img_path =
                            if (!photoPic.recommendedProfileMediumImage.isNullOrEmpty()) domainName + photoPic.recommendedProfileMediumImage else domainName + photoPic.semilarge
                        miniProfileData.photograph_large_img_path =
                            if (!photoPic.webP_large.isNullOrEmpty()) domainName + photoPic.webP_large else domainName + photoPic.large
                        // The disc picture prefers the 250x310 size and falls back to semilarge.
                        miniProfileData.disc_profile_pic =
                            if (!photoPic.size250x310.isNullOrEmpty()) domainName + photoPic.size250x310 else domainName + photoPic.semilarge
                        miniProfileData.setPhotostatus(photoPic.status)
                    }
                }
            }
        }
    }

    /**
     * Photo, connect and contact are applied in that order, each overwriting the same fields, so
     * when several are present the last non-null one wins; with both connect and contact, for
     * example, contact's type and dates remain. Only connect sets the hide-message flag.
     */
    fun mapRequest(model: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        model.request?.also {
            val photo = it.photo
            if (photo != null) {
                miniProfileData.requestType = photo.type
                miniProfileData.acceptedDate = photo.accepted_date
                miniProfileData.actionDate = photo.actionDate
                miniProfileData.to = photo.to
                miniProfileData.from = photo.from
                var message: String? = photo.message
                // The request message is wrapped in a new CustomMessage as its contact status
                // message, replacing any earlier one.
                val customMessage = CustomMessage()
                customMessage.contactstatus_message = message
                miniProfileData.message =
                    customMessage
            }
            val connect = it.connect
            if (connect != null) {
                miniProfileData.requestType = connect.type
                miniProfileData.acceptedDate = connect.accepted_date
                miniProfileData.actionDate = connect.actionDate
                miniProfileData.to = connect.to
                miniProfileData.from = connect.from
                miniProfileData.setHideMessage(connect.isHideMessage)
                var message: String? = connect.message
                val customMessage = CustomMessage()
                customMessage.contactstatus_message = (message)
                miniProfileData.message =
                    customMessage

            }
            val contact = it.contact
            if (contact != null) {

                miniProfileData.requestType = contact.type
                miniProfileData.acceptedDate = contact.accepted_date
                miniProfileData.actionDate = contact.actionDate
                miniProfileData.to = contact.to
                miniProfileData.from = contact.from
                var message: String? = contact.message
                val customMessage = CustomMessage()
                customMessage.contactstatus_message = message
                miniProfileData.message =
                    customMessage
            }
        }

    }

    fun mapConnect(
        type: String,
        model: ProfileMinDetailModel,
        miniProfileData: MiniProfileData
    ) {
        // Only an exact, case-sensitive "connect" type applies; the actionDate and message from
        // mapRequest are left as they were.
        if ("connect" == type) {
            model.connect?.also {
                miniProfileData.requestType = it.type
                miniProfileData.acceptedDate = it.accepted_date
                miniProfileData.to = it.to
                miniProfileData.from = it.from

            }

        }
    }

    fun mapAccount(
        model: ProfileMinDetailModel,
        miniProfileData: MiniProfileData
    ) {
        model.account?.also {
            // hidden becomes true only for exactly "Y"; the raw value is kept in profilehidden.
            miniProfileData.hidden = it.hidden == "Y"
            miniProfileData.profilehidden = it.hidden
            miniProfileData.memberlogin = it.memberlogin
            miniProfileData.setMembershipTag(it.membership_tag)
            // A "vip" tag is stored as the membership directly; any other tag stores a badge value
            // from ZalvaraUtils based on the account membership, replacing what mapProfileFields
            // wrote.
            if (it.membership_tag=="vip") {
                miniProfileData.membership = it.membership_tag
            } else {
                miniProfileData.membership = ZalvaraUtils.getMemberShipTypeBagde(it.membership)
            }
        }
    }

    fun mapRelationshipActions(
        model: ProfileMinDetailModel,
        miniProfileData: MiniProfileData
    ) {
        model.relationshipActions?.also {
            // The contacts status is copied into two fields.
            miniProfileData.contacts_status = it.contactsStatus
            miniProfileData.contact_status_saved = it.contactsStatus

            miniProfileData.contactstatus_title = it.contactstatusTitle
            miniProfileData.call_sms = it.callSms

            // Boolean flags are turned into "Y" or "N" strings for these fields.
            miniProfileData.can_cancel = if (it.canCancel)"Y" else "N"
            miniProfileData.can_send_reminder = if (it.canSendReminder)"Y" else "N"
            miniProfileData.no_action = if (it.noAction)"Y" else "N"
            miniProfileData.maybe_action = if (it.maybeAction)"Y" else "N"
            miniProfileData.can_chat = if (it.canChat)"Y" else "N"
            miniProfileData.isBlockConnectForRecentlyJoined =
                it.isBlockConnectForRecentlyJoined
            miniProfileData.isRecentlyJoined = it.isRecentlyJoined
        }
    }

    fun mapDerivedText(
        model: ProfileMinDetailModel,
        miniProfileData: MiniProfileData
    ) {
        model.derivedText?.also {
            // The whole derived text object is kept, and its income is also copied to its own
            // field.
            miniProfileData.derivedText = it
            miniProfileData.income = it.income
        }

    }

}
