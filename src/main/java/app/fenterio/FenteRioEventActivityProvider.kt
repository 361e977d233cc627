/*
 * Implements ActivityClassProvider by always returning the FenteRioEventActivity class, so code
 * holding only the provider can target that activity.
 */
package app.fenterio

import androidx.appcompat.app.AppCompatActivity
import app.live.contracts.ActivityClassProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.activity.FenteRioEventActivity

class FenteRioEventActivityProvider: ActivityClassProvider {
    override fun getActivityClass(): Class<out AppCompatActivity> {
        return FenteRioEventActivity::class.java
    }
}
