/*
 * Declares two inject overloads, one per fragment type, so the overload is chosen by the
 * argument's static type; the interface also extends EmptyMarker.
 */
package dr.addons.banner

import app.di4.EmptyMarker
import com.zalvara.android.feature.dr_addons.personalised_banner.select.presentation.DrSelectBannerFragment
import com.zalvara.android.feature.dr_addons.personalised_banner.vip.presentation.DrDradeVexFragment

interface BrileFenFragmentInjector : EmptyMarker {

    fun inject(activity: DrSelectBannerFragment)

    fun inject(activity: DrDradeVexFragment)
}
