/*
 * Binds each SearchByCriteriaHeader row. On every bind, the header binding's enabled value is set
 * from the item's isForNoKeywordResult flag, so recycled rows pick up the current item's value.
 */
package app.searchcriteria

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.MatchesSearchCriteriaHeaderBinding

internal object DelegateConfigurer: (AdapterDelegateViewBindingViewHolder<SearchByCriteriaHeader, MatchesSearchCriteriaHeaderBinding>) -> Unit {

    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<SearchByCriteriaHeader, MatchesSearchCriteriaHeaderBinding>) {
        delegate.bind {
            delegate.binding.setEnabled(delegate.item.isForNoKeywordResult)
        }
    }
}
