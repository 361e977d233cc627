/*
 * Builds the batch bodies that ViewContactAPI posts: one BatchItem per sub-request, each a GET
 * with a relative URL and sometimes a filter query. create() assembles the full view-contact
 * package from five items plus a dependency block, while createDraftMessage() fills only the
 * messages entry. Every URL is a plain string concatenation of selfId, profileId and, for user
 * contacts, tracking values from prinoVan, and nothing here URL-encodes them.
 */
package com.zalvara.android.data.network.soa_api.view_contact

import com.zalvara.android.data.network.models.DependancyModel.Criteria
import com.zalvara.android.data.network.models.DependancyModel.Operands
import com.zalvara.android.data.network.models.ViewContactSOA.DecoratedQuery
import com.zalvara.android.data.network.models.ViewContactSOA.Fq
import com.zalvara.android.data.network.models.ViewContactSOA.UserContactsCriterian
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactCriterian
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactDependencyModel
import com.zalvara.android.data.network.models.request.batch.BatchItem
import com.zalvara.android.utils.constants.AppConstants
import di.factories.TrackingParams

class ViewContactPackageCreator(val profileId: String, val selfId: String, val prinoVan: TrackingParams) {
    val platform = AppConstants.OS


    /**
     * Uses the same drafts URL as the WhatsApp item. The two differ only in Fq type and action:
     * CONTACT_NEW/VIEWED here versus WHATSAPP/WHATSAPP_SEND.
     */
    private fun createContactMessage(): BatchItem<DecoratedQuery> {
        return BatchItem<DecoratedQuery>().also {
            it.method = "get"
            it.query = DecoratedQuery(Fq(Fq.Default(profileId, Fq.Type.CONTACT_NEW, Fq.Action.VIEWED)))
            it.relativeUrl = getRelativeUrlConstant()
        }
    }


    /**
     * Nests memberships, then userContacts, then criteria with operator "success" and an empty
     * Operands. It is sent under the package's "dependency" key.
     */
    private fun createDependencyBody(): ViewContactDependencyModel {
        return ViewContactDependencyModel().also {
            it.memberships = ViewContactCriterian().apply {
                userContacts = UserContactsCriterian().apply {
                    criteria = Criteria().apply {
                        operator = "success"
                        operands = Operands()
                    }
                }
            }
        }
    }

    /**
     * The membership, profile-detail and user-contact items carry no query, so their URL alone
     * selects the data.
     */
    private fun createMembershipBody(): BatchItem<DecoratedQuery> {
        return BatchItem<DecoratedQuery>().also {
            it.method = "get"
            it.relativeUrl = getMembershipUrlConstant()
        }
    }

    private fun createProfileDetailBody(): BatchItem<DecoratedQuery> {
        return BatchItem<DecoratedQuery>().also {
            it.method = "get"
            it.relativeUrl = getProfileDataRelativeUrlConstant()
        }
    }

    private fun createUserContact(): BatchItem<DecoratedQuery> {
        return BatchItem<DecoratedQuery>().also {
            it.method = "get"
            it.relativeUrl = getUserContactRelativeUrlConstant()
        }
    }

    private fun createWhatsappMessage(): BatchItem<DecoratedQuery> {
        return BatchItem<DecoratedQuery>().also {
            it.method = "get"
            it.query = DecoratedQuery(Fq(Fq.Default(profileId, Fq.Type.WHATSAPP, Fq.Action.WHATSAPP_SEND)))
            it.relativeUrl = getRelativeUrlConstant()
        }
    }

    fun create(): ViewContactPackage {
        val contactItem = createContactMessage()
        val whatsappItem = createWhatsappMessage()
        val membershipItem = createMembershipBody()
        val profileDetailItem = createProfileDetailBody()
        val userContactItem = createUserContact()
        val dependency = createDependencyBody()
        // The arguments are positional and must follow ViewContactPackage's order, with WhatsApp
        // first and messages second. Otherwise each item would be serialized under the wrong JSON
        // key.
        return ViewContactPackage(whatsappItem, contactItem, membershipItem, userContactItem, profileDetailItem, dependency)
    }

    fun createDraftMessage(): ViewContactPackage {
        val contactItem = BatchItem<DecoratedQuery>().also {
            it.method = "get"
            it.query = DecoratedQuery(Fq(Fq.Default(profileId, Fq.Type.CONTACT_NEW, Fq.Action.VIEWED)))
            // Gives the same URL as getRelativeUrlConstant(), built inline.
            it.relativeUrl = "/messages/"+ selfId+ "/drafts"
        }
        // Every entry except messages is null, and prinoVan is not read here.
        return ViewContactPackage(null, contactItem, null, null, null, null)
    }

    /*property getters*/
    fun getUserContactRelativeUrlConstant(): String {
        // For platform P, location L, referrer R and source S, this yields
        // {"entry_point":"","platform":"P","event_loc":"L","event_referrer":"R","source":"S"}.
        val encodedSpecificText = ("{\"entry_point\":\"\",\"platform\":\""
                + platform
                + "\",\"event_loc\":\"" + prinoVan.eventLocation
                + "\",\"event_referrer\":\"" + prinoVan.eventSource
                + "\",\"source\":\"" + prinoVan.source + "\"}")
        // For selfId "A1" and profileId "B2", the result is
        // /contacts/A1?profileids=B2&metadata={...}.
        return "/contacts/" + selfId + "?profileids=" + profileId + "&metadata=" + encodedSpecificText
    }


    fun getRelativeUrlConstant(): String {
        return "/messages/" + selfId + "/drafts"
    }


    fun getProfileDataRelativeUrlConstant(): String {
        // Requests the target profile's basic and account fieldsets plus the derived sms_details,
        // tagged with source=profile_page.
        return "/profiles/" + selfId + "?profileids=" + profileId + "&options={\"derived\":{\"fieldset\":[\"sms_details\"]},\"profile\":{\"fieldset\":[\"basic\",\"account\"]}}&source=profile_page"
    }

    fun getMembershipUrlConstant(): String {
        return "/memberships/" + selfId
    }

}
