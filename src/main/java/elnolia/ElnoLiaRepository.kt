/*
 * Turns values stored in preferenceHelper into LiveData for observers. setShowStrip feeds a flag
 * into showStripLiveData, and stripState maps each flag to a (show, member name, image path)
 * triple, reading the preferences at that moment. regFlowStoppageInfo and stoppageInfo build a new
 * LiveData from the stored info on every read.
 */
package elnolia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveDataTransformations
import com.zalvara.android.data.network.models.dashboard.response.ElnoLiaConfigInfo
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil

class ElnoLiaRepository constructor(
        private val preferenceHelper: IPreferenceHelper,
        private val preferenceUtil: PreferenceUtil,
        private val elnoLiaApi: ElnoLiaApi) : ElnoLiaDataSource {

    /**
     * Holds the latest flag from setShowStrip; stripState emits nothing until this has a value.
     */
    private val showStripLiveData = MutableLiveData<Boolean>()

    // The strip flag is only true for bucket "C" members with 7 pending days
    override val stripState: LiveData<Triple<Boolean, String, String>> = LiveDataTransformations.map(showStripLiveData) {
        // Preferences are read again on each emitted flag, so the result follows their current
        // values; e.g. flag true, pendingDays 7 and bucket "c" give Triple(true, name, path),
        // while pendingDays 6 gives false with the same name and path.
        if (it && preferenceHelper.elnoLiaRegFlowStoppageInfo.pendingDays == 7 &&
                preferenceHelper.elnoLiaRegFlowStoppageInfo.bucket.equals("C", ignoreCase = true))
            Triple(true, preferenceHelper.loggerMemberName, preferenceHelper.memberInfo.imagePath)
        else
            Triple(false, preferenceHelper.loggerMemberName, preferenceHelper.memberInfo.imagePath)
    }

    override val regFlowStoppageInfo: LiveData<ElnoLiaConfigInfo>
        get() = MutableLiveData<ElnoLiaConfigInfo>().apply {
            postValue(preferenceHelper.elnoLiaRegFlowStoppageInfo)
        }

    override fun getShowStrip(): LiveData<Boolean> {
        return preferenceHelper.showPayToStrip
    }

    override fun setShowStrip(show: Boolean) {
        // postValue delivers later on the main thread, and several quick calls may reach
        // stripState only as the last value.
        showStripLiveData.postValue(show)
    }

    override val stoppageInfo: MutableLiveData<ElnoLiaConfigInfo>
        get() = MutableLiveData<ElnoLiaConfigInfo>().apply {
            postValue(preferenceHelper.elnoLiaStoppageInfo)
        }

}
