package app.profile.ui

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintProperties
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo2

/**
 * Basic and brief info binding with near_me distance visibility, plus name margin constraints.
 */
fun ProfileCardView.bindBasicInfo(basic: BasicInfo) {
    binding.setBasic(basic)
}

fun ProfileCardView.bindBriefInfo(briefInfo: BriefInfo2, profileTypeConstants: ProfileTypeConstants) {
    binding.setBriefInfo(briefInfo)
    // Shown only for near_me profiles with a distance. TextUtils.isEmpty also treats null as
    // empty, so a missing distance hides the row.
    val visibility = if (profileTypeConstants == ProfileTypeConstants.near_me && !TextUtils.isEmpty(briefInfo.distance)) {
        View.VISIBLE
    } else {
        View.GONE
    }
    binding.linearLayoutDistanceInfo.setVisibility(visibility)
}

/**
 * Returned without being applied, so callers still call apply(). The premium variant below uses 18 dp
 * instead of 12.
 */
fun ProfileCardView.nameConstraintForWhatsapp(): ConstraintProperties {
    val set = ConstraintProperties(binding.nameLayout)
    // 4 is the bottom anchor
    set.margin(4, dpToPx(this, 12.0f))
    return set
}

fun ProfileCardView.nameConstraintForWhatsappPremium(): ConstraintProperties {
    val set = ConstraintProperties(binding.nameLayout)
    set.margin(4, dpToPx(this, 18.0f))
    return set
}
