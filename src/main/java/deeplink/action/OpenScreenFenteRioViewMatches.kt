package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping
import java.util.HashMap

/**
 * Screen is fixed to FenteRioViewMatchesListing; equality compares hashMap contents.
 */
data class OpenScreenFenteRioViewMatches(
    val hashMap: HashMap<String, String>
) : OpenScreenBase(ScreenNameMapping.FenteRioViewMatchesListing)
