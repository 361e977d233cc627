package familydetails

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPage1Activity
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer

/** Opens the family details screen; the referrer travels under "source", as its page fragments take it. */
class FamilyDetailsIntentFactory {
    fun createIntent(context: Context, source: FamilyDetailsReferrer): Intent =
        Intent(context, FamilyDetailsPage1Activity::class.java).putExtra("source", source)
}
