/*
 * Injection contract for the stoppage screens: two activities and two fragments each get one
 * method, called with that object to supply its dependencies.
 */
package stoppage.ui

import com.zalvara.android.feature.stoppage.PhotoUploadStoppageBCaseFragment
import com.zalvara.android.feature.stoppage.StopPageActivity
import com.zalvara.android.feature.stoppage.ThankyouStoppageFragment
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimizeLayerActivity

interface StoppageComponent {
    fun injectStopPage(stopPageActivity: StopPageActivity)
    fun injectThankyouStoppage(thankyouStoppageFragment: ThankyouStoppageFragment)
    fun injectPhotoUploadStoppage(photoUploadStoppageFragment: PhotoUploadStoppageBCaseFragment)
    fun injectPowerOptimizeLayer(powerOptimizeLayerActivity: PowerOptimizeLayerActivity)
}
