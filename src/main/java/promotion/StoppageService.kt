/*
 * Abstracts fetching a member's promotional stoppage data, whose Resource may hold null.
 */
package promotion

import com.zalvara.android.data.retrofitwrapper.Resource

interface StoppageService {
    fun fetchStoppage(memberlogin : String): Resource<PromotionalData?>

}
