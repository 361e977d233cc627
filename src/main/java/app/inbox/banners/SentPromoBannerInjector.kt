/*
 * Chooses a VIP or SELECT promo banner for sent inbox lists and inserts it. The type is read from
 * local storage under my_zalvara_promo_banner. shouldShowPromo needs bucket B, a sent-inbox key
 * and a stored type other than NONE. addPromoItems reads the stored type again and inserts nothing
 * for NONE. Each banner pairs a fixed image URL with a link that carries the member login and a
 * hash of it.
 */
package app.inbox.banners

import app.inbox.promo.InboxPromoBanner
import app.prefs.LocalStorage
import app.matches.listing.ListItem
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils.MyZalvaraPromoBannerType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class SentPromoBannerInjector(
    private val localStorage: LocalStorage,
    private val inboxSentPromoBannerExperiment: Provider<ExperimentBucket>,
    private val prefs: IPreferenceHelper
) : PromoBannerInjector {

    override fun shouldShowPromo(key: ProfileTypeConstants): Boolean =
        inboxSentPromoBannerExperiment.get() == ExperimentBucket.B && key.isSentInboxKey() && hasPromoBanner()

    override fun addPromoItems(finalList: MutableList<ListItem?>): List<ListItem?> {
        // The banner goes right after the first item of a non-empty list.
        if (finalList.isNotEmpty()) {
            // The stored type is read again here, so if it changed to NONE after shouldShowPromo,
            // no banner is added.
            val promoBanner = getPromoBanner()
            if (promoBanner != null) {
                // [a, b] becomes [a, promo, b].
                finalList.add(1, promoBanner)
            }
        }
        return finalList
    }

    private fun getEncryptedLogin(): String {
        val memberLogin = prefs.getMemberLogin()
        // The login appears twice between fixed text before hashing, and the hash is recomputed on
        // every URL build.
        return ZalvaraUtils.md5("SALT_PLACEHOLDER${memberLogin}SALT_PLACEHOLDER$memberLogin")
    }

    private fun getPromoBanner(): InboxPromoBanner? = when (getPromoBannerType()) {
        MyZalvaraPromoBannerType.VIP -> InboxPromoBanner(vipImageUrl, buildVipUrl())
        MyZalvaraPromoBannerType.SELECT -> InboxPromoBanner(selectImageUrl, buildSelectUrl())
        MyZalvaraPromoBannerType.NONE -> null
    }

    private fun getPromoBannerType(): MyZalvaraPromoBannerType {
        // A missing stored value is treated as "NONE".
        val promoBanner = localStorage.getString(MY_ZALVARA_PROMO_BANNER) ?: "NONE"
        // Matching is exact and case-sensitive, so any unrecognised value such as "vip" falls back
        // to NONE.
        return MyZalvaraPromoBannerType.values().firstOrNull { it.name == promoBanner }
            ?: MyZalvaraPromoBannerType.NONE
    }

    private fun buildSelectUrl(): String {
        // Only the base URL and the source value differ between the SELECT and VIP links.
        return "$selectConnectUrl?mlogin=${prefs.getMemberLogin()}&enc=${getEncryptedLogin()}&source=SELECT_Connect_Android"
    }

    private fun buildVipUrl(): String {
        return "$vipConnectUrl?mlogin=${prefs.getMemberLogin()}&enc=${getEncryptedLogin()}&source=VIP_Connect_Android"
    }

    private fun hasPromoBanner(): Boolean =
        getPromoBannerType() != MyZalvaraPromoBannerType.NONE

    private fun ProfileTypeConstants.isSentInboxKey() = this == ProfileTypeConstants.sent_inbox ||
            this == ProfileTypeConstants.sent_viewed_by_profile ||
            this == ProfileTypeConstants.sent_unviewed_by_profile

    companion object SentPromoCompanion {
        private const val MY_ZALVARA_PROMO_BANNER = "my_zalvara_promo_banner"
        private const val vipImageUrl = "https://images.example/VIP_Pending_Connect.png"
        private const val selectImageUrl = "https://images.example/Select_Pending_Connect.png"
        private const val vipConnectUrl = "https://vip.example/vip"
        private const val selectConnectUrl = "https://select.example/select"
    }
}
