/*
 * Fragment adapter delegate for daily recommendation add-on entries. It claims positions that hold
 * a DRAddonsType, maps each add-on Type to its fragment, and derives the item id from the Type's
 * hashCode. isForItemId and getItemId must use the same derivation so that the adapter can match
 * ids back to items.
 */
package app.engagement.dailyrecs

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.matches.listing.ListItem
import com.zalvara.android.feature.digital_id_verification.presentation.dr_digital_id_verification.fragment.dr_blue_tick.DrBlueTickVerificationFragment
import com.zalvara.android.feature.digital_id_verification.presentation.dr_digital_id_verification.fragment.dr_digital_id.DrDigitalIdVerificationFragment
import com.zalvara.android.feature.dr_addons.personalised_banner.select.presentation.DrSelectBannerFragment
import com.zalvara.android.feature.dr_addons.personalised_banner.vip.presentation.DrDradeVexFragment
import com.zalvara.android.feature.email_verification.presentation.dr_email_verification.fragment.DrEmailVerificationFragment
import com.zalvara.kmm.engagement.profile.profileDailyRecommendations.IRenvaNiaViewModel.State.DRState.DRAddonsType
import com.zalvara.kmm.engagement.profile.profileDailyRecommendations.IRenvaNiaViewModel.State.DRState.DRAddonsType.Type
import delegates.AdapterDelegate

/**
 * The launcher may be null, and only the blue tick fragment receives it.
 */
class DrAddonsAdapterDelegate(
    private val blueTickActivityResultLauncher: ActivityResultLauncher<Intent>?
) :
    AdapterDelegate<List<ListItem>>() {

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        // Throws IndexOutOfBoundsException when position lies outside items.
        return items[position] is DRAddonsType
    }

    override fun isForItemId(items: List<ListItem>, itemId: Long): Boolean {
        // Scans the whole list and is true when any add-on entry's Type hash, widened to Long,
        // equals itemId. For example, a hash of 42 matches the id 42L.
        return items.any { it is DRAddonsType && itemId == it.type.hashCode().toLong() }
    }

    override fun createFragment(items: List<ListItem>, position: Int): Fragment {
        // Any item that is not an add-on entry throws IllegalArgumentException, so this must only
        // be called for positions that isForViewType accepted.
        return when (val item = items[position]) {
            is DRAddonsType -> {
                // This when has no else branch, so every new Type value needs a branch here before
                // the code compiles.
                when (item.type) {
                    Type.DR_ID_VERIFICATION -> DrDigitalIdVerificationFragment()
                    Type.DR_EMAIL_VERIFICATION -> DrEmailVerificationFragment()
                    // The blue tick fragment gets the launcher, possibly null, and null as its
                    // second argument.
                    Type.DR_BLUE_TICK_VERIFICATION -> DrBlueTickVerificationFragment.newInstance(
                        blueTickActivityResultLauncher,
                        null
                    )
                    Type.DR_VIP_BANNER -> DrDradeVexFragment()
                    Type.DR_SELECT_BANNER -> DrSelectBannerFragment()
                }
            }

            else -> throw IllegalArgumentException("Failed requirement.")
        }
    }

    /**
     * Uses the same Type-hash rule as isForItemId, so an id produced here is recognised there.
     */
    override fun getItemId(items: List<ListItem>, position: Int): Long {
        return when (val item = items[position]) {
            is DRAddonsType -> item.type.hashCode().toLong()
            else -> throw IllegalArgumentException("Failed requirement.")
        }
    }
}
