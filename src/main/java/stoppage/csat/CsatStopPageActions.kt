/*
 * The calls a customer satisfaction stop-page screen makes on its presenter: pick a rating, close,
 * or submit feedback.
 */
package stoppage.csat

import com.zalvara.android.data.network.models.RequestCsatStopPageModel
import com.zalvara.android.feature.base.Startable

interface CsatStopPageActions : Startable {
    fun onRatingSelected(rating: Int)
    fun onCloseClicked()
    fun submitFeedback(model: RequestCsatStopPageModel?, rating: Int, feedback: String, defaultParamsForAPI: Map<String, String>)
}
