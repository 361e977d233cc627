/*
 * Builds the two member-specific links exposed through AccountDeleteSource and decides which
 * delete reasons may show them. Both links read the login from prefs on each call and append a
 * hash of it, so the link always follows the stored login.
 */
package accountdeletion2

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteReason
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class AccountDeleteLinkProvider(
    private val prefs: IPreferenceHelper,
    private val promoBannerExperiment: Provider<ExperimentBucket>
) : AccountDeleteSource {
    // MD5 signature of the member login, sent along as the "enc" query parameter
    private fun getMemberHash(): String {
        val memberLogin = prefs.getMemberLogin()
        return ZalvaraUtils.md5("${"<salt>"}${memberLogin}${"<salt>"}${memberLogin}")
    }

    override fun getTitle(): String {
        // Returns a full link; it carries the same query parameters as getSubtitle and differs
        // only in host and path.
        return "https://www.premium-portal.example/premium?mlogin=${prefs.getMemberLogin()}&enc=${getMemberHash()}&source=Secured_Deletion_Android"
    }

    override fun isReasonAllowed(reason: AccountDeleteReason?): Boolean {
        // Evaluation short-circuits, so the experiment bucket is read from the provider only for a
        // non-null reason other than FOUND_A_MATCH; any bucket except B gives false.
        return reason != null && reason != AccountDeleteReason.FOUND_A_MATCH && promoBannerExperiment.get() == ExperimentBucket.B
    }


    override fun getSubtitle(): String {
        return "https://www.elite-portal.example/elite?mlogin=${prefs.getMemberLogin()}&enc=${getMemberHash()}&source=Secured_Deletion_Android"
    }

    companion object {

    }

}
