package elnolia

import androidx.lifecycle.LiveData
import com.zalvara.android.data.network.models.dashboard.response.ElnoLiaConfigInfo

interface ElnoLiaDataSource {
    /**
     * In ElnoLiaRepository the Triple is (show flag, member name, image path).
     */
    val stripState: LiveData<Triple<Boolean, String, String>>
    val regFlowStoppageInfo: LiveData<ElnoLiaConfigInfo>
    fun getShowStrip(): LiveData<Boolean>
    fun setShowStrip(show: Boolean)
    val stoppageInfo: LiveData<ElnoLiaConfigInfo>
}
