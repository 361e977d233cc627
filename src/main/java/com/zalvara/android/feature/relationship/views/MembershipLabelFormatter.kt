package com.zalvara.android.feature.relationship.views

import android.content.Context
import com.zalvara.android.utils.StringExtensions
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership

/**
 * The name a membership is shown under (in no file: written from RelationshipCtaRepository and MembershipViewFactory,
 * which make it with a context): the app's display value of the plan's tag.
 */
class MembershipLabelFormatter(private val context: Context) {

    fun format(membership: GlobalMembership): String = StringExtensions.getMembershipDisplayVal(membership.name)
}
