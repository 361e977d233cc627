/*
 * These are the requests the compatibility view model reacts to. Two save payloads, both nullable,
 * pass straight to the repository, two lookups take a profile ID, and one fetch needs no input.
 */
package astro.injection

import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditMemberDetails
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroTimeAndPlaceData

sealed class AstroAction {

    /**
     * A null payload is still sent to the repository, and if the result is null the view model
     * reports Error.
     */
    data class SaveAstroDataAPI(val astroCalculatingData: AstroTimeAndPlaceData?): AstroAction() {
        override fun toString(): String = "SaveAstroDataAPI(astroCalculatingData=$astroCalculatingData)"
    }

    data class SaveUpdatedAstroDataAPI(val astroEditMemberDetails: AstroEditMemberDetails?): AstroAction() {
        override fun toString(): String = "SaveUpdatedAstroDataAPI(astroEditMemberDetails=$astroEditMemberDetails)"
    }

    data class GetMemberDetails(val profileID: String): AstroAction()

    data class GetUpdatedMemberDetails(val profileID: String): AstroAction()

    /**
     * This is a singleton with no data, so the view model matches it by equality instead of an is
     * check.
     */
    object FetchMemberAction: AstroAction()

}
