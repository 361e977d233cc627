/*
 * Declares one entry point per concrete type in the matches listing feature: three fragments, an
 * activity, an adapter, a view holder and two card views. Each method takes a single instance and
 * returns nothing, so all of its effect lands on the passed object or inside the implementation.
 * Callers must pick the method matching the exact type, since there is no generic overload.
 */
package matches.listing

import app.di4.EmptyMarker
import app.matches.more.MoreMatchesAdapter
import app.matches.more.MoreMatchesViewHolder
import com.zalvara.android.feature.matches_listing.presentation.MatchesListingActivity
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.zalvara.android.feature.matches_listing.presentation.fragment.more_matches.MoreMatchesListingContainerFragment
import com.zalvara.android.feature.matches_listing.presentation.fragment.more_matches.views.CarouselProfileCardView
import com.zalvara.android.feature.matches_listing.presentation.views.MatchesCaldeVelProfileCardView
import com.zalvara.android.feature.near_me.presentation.fragment.EvvaNorLayerFragmentRevamp

/**
 * Extending EmptyMarker lets this injector be passed wherever an EmptyMarker is expected.
 */
interface MatchesListingInjector : EmptyMarker {

  fun injectMoreMatchesCarouselItemsAdapter(moreMatchesCarouselItemsAdapter: MoreMatchesAdapter)

  fun injectMatchesListingFragment(matchesListingFragment: MatchesListingFragment)

  fun injectEvvaNorLayerFragment(evvaNorLayerFragment: EvvaNorLayerFragmentRevamp)

  fun injectMatchesListingActivity(matchesListingActivity: MatchesListingActivity)

  fun injectMoreMatchesListingContainerFragment(moreMatchesListingContainerFragment: MoreMatchesListingContainerFragment)

  fun injectMoreMatchesListingCarouselViewHolder(moreMatchesListingCarouselViewHolder: MoreMatchesViewHolder)

  fun injectCarouselProfileCardView(carouselProfileCardView: CarouselProfileCardView)

  fun injectMatchesCaldeVelProfileCardView(matchesCaldeVelProfileCardView: MatchesCaldeVelProfileCardView)

}
