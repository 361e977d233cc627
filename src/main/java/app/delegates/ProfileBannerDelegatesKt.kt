/*
 * Builds three layout-container adapter delegates for banner rows: a separator whose layout
 * depends on a flag, an inactive separator and a from-another-city row. Internal getters wrap
 * private builders, and each builder pairs a layout with a type check, a binder object and an
 * inflater object from this package. All three accept any ProfileListBannerType.BannerType, so
 * which one handles an item depends on the other delegates registered alongside it.
 */
package app.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType

/**
 * The flag reaches separatorDelegate as hasSearchKeyword: true selects the preference-separator
 * layout, and false falls back to the inactive-separator layout.
 */
internal fun getSeparatorDelegate(showShowSeparator: Boolean): AdapterDelegate<List<ListItem>>{
    return separatorDelegate(showShowSeparator)
}

internal fun getMatchesInactiveSeparatorDelegate(): AdapterDelegate<List<ListItem>>{
    return inactiveSeparatorDelegate()
}

internal fun getFromAnotherCityDelegate(): AdapterDelegate<List<ListItem>>{
    return fromAnotherCityDelegate()
}

/**
 * Example: separatorDelegate(false) inflates the same layout as inactiveSeparatorDelegate but
 * binds through PreferenceSeparatorBinder instead of InactiveSeparatorBinder.
 */
private fun separatorDelegate(hasSearchKeyword: Boolean): AdapterDelegate<List<ListItem>> = adapterDelegateLayoutContainer(
    layout = if(hasSearchKeyword) R.layout.list_item_delegate_matches_based_on_preference_separator else R.layout.list_item_delegate_matches_inactive_separator,
    on = { item: Any?, _: List<ListItem>, _: Int -> item is ProfileListBannerType.BannerType },
    block = PreferenceSeparatorBinder::bindSeparator,
    layoutInflater = PreferenceSeparatorInflater::inflateItemView
)

private fun inactiveSeparatorDelegate(): AdapterDelegate<List<ListItem>> = adapterDelegateLayoutContainer(
    layout = R.layout.list_item_delegate_matches_inactive_separator,
    on = { item: Any?, _: List<ListItem>, _: Int -> item is ProfileListBannerType.BannerType },
    block = InactiveSeparatorBinder::bindSeparator,
    layoutInflater = InactiveSeparatorInflater::inflateItemView,
)

/**
 * Uses its own from-another-city layout but the same BannerType check as both separator delegates.
 */
private fun fromAnotherCityDelegate(): AdapterDelegate<List<ListItem>> = adapterDelegateLayoutContainer(
    layout = R.layout.list_item_delegate_matches_from_another_city,
    on = { item: Any?, _: List<ListItem>, _: Int -> item is ProfileListBannerType.BannerType },
    block = FromAnotherCityBinder::bindSeparator,
    layoutInflater = FromAnotherCityInflater::inflateItemView
)
