/*
 * Inflates the search-criteria header binding for a given inflater and parent, without attaching
 * it. It serves as the adapter delegate's view-binding factory.
 */
package app.searchcriteria

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.MatchesSearchCriteriaHeaderBinding

internal object BindingInflater: (LayoutInflater, ViewGroup) -> MatchesSearchCriteriaHeaderBinding {
    override fun invoke(layoutInflater: LayoutInflater, parentView: ViewGroup) =
        MatchesSearchCriteriaHeaderBinding.inflate(layoutInflater, parentView, false)
}
