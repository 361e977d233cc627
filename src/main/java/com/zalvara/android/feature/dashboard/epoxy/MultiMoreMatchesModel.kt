package com.zalvara.android.feature.dashboard.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The My Zalvara feed's more-matches section (layout dashboard_horizontal_matches_recyclerview): it is given the
 * profile types whose matches it lists. Its lists' adapters (MoreMatchesAdapter, P4) are listed, so it lists none yet.
 */
class MultiMoreMatchesModel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var profileTypes: List<String> = emptyList()
}
