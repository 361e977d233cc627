package com.zalvara.android.feature.profile.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.MatchesInactiveSeparatorBinding
import app.databinding.PreferenceSeparatorBinding

/**
 * The profile pager's separator page, where the listing it was opened from has one (GatingProfilePagerAdapter): the
 * inactive members' separator for the listing's EmptyStateItem, the partner-preference one for its
 * EmptyPlaceholderItem (newInstance(false)), as the listing's rows draw them (banners.MatchesDelegates).
 */
class MatchesListingSeparatorProfileDetailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        if (requireArguments().getBoolean(IS_INACTIVE_SEPARATOR)) MatchesInactiveSeparatorBinding.inflate(inflater, container, false).root
        else PreferenceSeparatorBinding.inflate(inflater, container, false).root

    companion object {
        private const val IS_INACTIVE_SEPARATOR = "is_inactive_separator"

        fun newInstance(isInactiveSeparator: Boolean = true) =
            MatchesListingSeparatorProfileDetailFragment().apply { arguments = bundleOf(IS_INACTIVE_SEPARATOR to isInactiveSeparator) }
    }
}
