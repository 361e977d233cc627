/*
 * Builds a plain explicit Intent for ProfileDetailActivity3 from the held Context, with no extras.
 */
package app.profile.state2

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3

internal class ProfileDetailIntentFactory(private val mContext: Context) {

    fun createIntent(): Intent {
        return Intent(mContext, ProfileDetailActivity3::class.java)
    }
}
