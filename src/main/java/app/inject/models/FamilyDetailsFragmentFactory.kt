/*
 * Builds a FamilyDetailsPage2Fragment whose arguments bundle carries the given referrer, which may
 * be null, under the key "source".
 */
package app.inject.models

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalvara.android.feature.family_details.presentation.family_details_page2.fragment.FamilyDetailsPage2Fragment
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer

class FamilyDetailsFragmentFactory {

    fun createFragment(source: FamilyDetailsReferrer?): Fragment {
        val fragment = FamilyDetailsPage2Fragment()
        val args = Bundle()
        // A null referrer is still stored, so the "source" key is always present in the bundle.
        args.putSerializable("source", source)
        fragment.arguments = args
        return fragment
    }
}
