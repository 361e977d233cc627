/*
 * Declares the injection entry points for the family details screens: one for each of two fragment
 * pages and one for the first page's activity, which any implementer must provide.
 */
package app.family.details

import app.di4.EmptyMarker
import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPage1Activity
import com.zalvara.android.feature.family_details.presentation.family_details_page1.fragment.FamilyDetailsPage1Fragment
import com.zalvara.android.feature.family_details.presentation.family_details_page2.fragment.FamilyDetailsPage2Fragment

interface FamilyDetailsInjector : EmptyMarker {

    fun injectPage1Fragment(fragment: FamilyDetailsPage1Fragment)

    fun injectPage2Fragment(fragment: FamilyDetailsPage2Fragment)

    fun injectPage1Activity(activity: FamilyDetailsPage1Activity)


}
