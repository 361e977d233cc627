/*
 * Builds a FamilyDetailsPage1Fragment whose argument bundle holds the given FamilyDetailsReferrer,
 * serialized under the "source" key; each call returns a new fragment instance.
 */
package app.core.holders

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalvara.android.feature.family_details.presentation.family_details_page1.fragment.FamilyDetailsPage1Fragment
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer

class FamilyDetailsPage1Factory {
    fun create(source: FamilyDetailsReferrer): Fragment {
        return FamilyDetailsPage1Fragment().apply {
            arguments = Bundle().apply {
                putSerializable("source", source)
            }
        }
    }
}
