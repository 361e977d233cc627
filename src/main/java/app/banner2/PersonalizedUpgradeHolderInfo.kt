/*
 * Carries the banner data for a row change from RecyclerView's pre-layout record to animateChange.
 * Equality, hash and text form depend only on that payload and ignore the inherited bounds and
 * flag fields.
 */
package app.banner2

import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.network.models.BannerProfileData

class PersonalizedUpgradeHolderInfo(
    val payload: BannerProfileData,
) : RecyclerView.ItemAnimator.ItemHolderInfo() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalizedUpgradeHolderInfo) return false
        if (payload != other.payload) return false
        return true
    }

    override fun hashCode(): Int {
        return payload.hashCode()
    }

    override fun toString(): String {
        return "PersonalizedUpgradeHolderInfo(payload=$payload)"
    }
}
