package app.searchcriteria

import app.adapter.AdapterDelegateBinding
import app.databinding.MatchesSearchCriteriaHeaderBinding

internal object DelegateConfigurer: (AdapterDelegateBinding<SearchByCriteriaHeader, MatchesSearchCriteriaHeaderBinding>) -> Unit {

    override fun invoke(delegate: AdapterDelegateBinding<SearchByCriteriaHeader, MatchesSearchCriteriaHeaderBinding>) {
        delegate.bind {
            // Re-applied on every bind, so a recycled row takes the current item's flag.
            delegate.binding.setEnabled(delegate.item.isForNoKeywordResult)
        }
    }
}
