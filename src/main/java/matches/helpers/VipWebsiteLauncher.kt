/*
 * Opens a member page in an external app. The URL is built from the stored member login, an MD5
 * digest derived from that login, and the caller's source tag.
 */
package matches.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.matches_listing.usecase.VipWebsiteSource
import com.zalvara.android.utils.ZalvaraUtils

class VipWebsiteLauncher(
    private val appPreferenceHelper: IPreferenceHelper
) {
    fun openVipWebsite(context: Context, source: VipWebsiteSource) {
        val url = buildVipUrl(source)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The activity is started only when some app can handle the VIEW intent; otherwise the
        // call silently does nothing instead of throwing.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    private fun buildVipUrl(source: VipWebsiteSource): String {
        val memberLogin = appPreferenceHelper.getMemberLogin()
        // The digest covers a prefixed login repeated twice, and it is sent as enc next to the
        // plain login.
        val md5 = ZalvaraUtils.md5("SALT_PLACEHOLDER$memberLogin" + "SALT_PLACEHOLDER$memberLogin")
        return "https://www.members-portal.example/portal?mlogin=$memberLogin" +
            "&enc=$md5&source=${source.source}"
    }
}
