/*
 * Binds small profile badges. It sets a blue-tick drawable at the end of a TextView. It also picks
 * a membership badge image for an ImageView from either of two MembershipTagEnum types, one from
 * the engagement domain model and one from the relationship data model. Both badge functions map
 * tags the same way. PREMIUM and PREMIUM_PLUS share one icon, and every other tag hides the view.
 */
package com.zalvara.android.utils.extensions

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.gujaratishaadi.android.R
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum

fun TextView.bindBlueTickSmall(
    hasBlueTick: Boolean = false
) {
    // The tick goes in the right slot; when hasBlueTick is false, all four compound drawables are
    // cleared.
    setCompoundDrawablesWithIntrinsicBounds(
        null, null, hasBlueTick
            .takeIf { it }
            ?.let { ContextCompat.getDrawable(context, R.drawable.blue_tick_small) }
            ?: null,
        null
    )
}

fun ImageView.bindKmmMembershipTagSmall(
    membershipTag: MembershipTagEnum
) {
    val drawable = when (membershipTag) {
        MembershipTagEnum.PREMIUM,
        MembershipTagEnum.PREMIUM_PLUS -> {
            R.drawable.ic_badge_premium_small
        }
        MembershipTagEnum.VIP -> {
            R.drawable.ic_badge_vip_small
        }
        MembershipTagEnum.SELECT -> {
            R.drawable.ic_badge_select_small
        }
        else -> null
    }

    // When hidden, the previously set image is left in place and only visibility changes.
    visibility = if (drawable == null) View.GONE else View.VISIBLE
    drawable?.let { setImageResource(it) }
}

fun ImageView.bindMembershipTagSmall(
    membershipTag: com.zalvara.android.data.models.relationship.MembershipTagEnum?
) {
    // A null tag falls through to else and hides the view.
    val drawable = when (membershipTag) {
        com.zalvara.android.data.models.relationship.MembershipTagEnum.PREMIUM,
        com.zalvara.android.data.models.relationship.MembershipTagEnum.PREMIUM_PLUS -> {
            R.drawable.ic_badge_premium_small
        }
        com.zalvara.android.data.models.relationship.MembershipTagEnum.VIP -> {
            R.drawable.ic_badge_vip_small
        }
        com.zalvara.android.data.models.relationship.MembershipTagEnum.SELECT -> {
            R.drawable.ic_badge_select_small
        }
        else -> null
    }

    visibility = if (drawable == null) View.GONE else View.VISIBLE
    drawable?.let { setImageResource(it) }
}
