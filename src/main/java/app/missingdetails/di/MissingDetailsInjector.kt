/*
 * Declares two injection methods, one taking the missing details fragment and one taking its
 * activity, on top of the EmptyMarker interface.
 */
package app.missingdetails.di

import app.di4.EmptyMarker
import com.zalvara.android.feature.missing_details.MissingDetailsActivity
import com.zalvara.android.feature.missing_details.presentation.fragment.MissingDetailsFragment

interface MissingDetailsInjector: EmptyMarker {

    fun injectFragment(fragment: MissingDetailsFragment)
    fun injectActivity(activity: MissingDetailsActivity)
}
