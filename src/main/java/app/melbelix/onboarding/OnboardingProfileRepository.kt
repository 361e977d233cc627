/*
 * Fetches one page of onboarding search profiles for a member through a Retrofit interface that is
 * created lazily from the given Retrofit instance. fetchOnboardingProfiles builds its query from a
 * fixed decorator, the trigger type, a page size of 10 and the paging fields. It attaches headers
 * from soaBundle and returns NetworkHandler's handling of the call as a Resource.
 */
package app.melbelix.onboarding

import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.profile.detail.data.ProfileListPage
import com.zalvara.android.repo.profile.data.PagingData
import com.zalvara.android.repo.profile.decorators.DECORATOR
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

@Deprecated("")
class OnboardingProfileRepository(
        val retrofit: Retrofit,
        private val soaBundle: Provider<Map<String, String>>) {

    private val apiService: OnboardingProfileApi by lazy {
        retrofit.create(OnboardingProfileApi::class.java)
    }

    interface OnboardingProfileApi {
        /**
         * Because encoded = true, the member login goes into the path as given, without URL
         * encoding.
         */
        @GET("/api/searches/onboarding/{memberlogin}/")
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        fun fetchProfiles(@Path(value = "memberlogin", encoded = true) memberlogin:String,
                          @QueryMap queryMap: Map<String, String>,
                          @HeaderMap headerMap: Map<String, String>
        ) : Call<ProfileListPage>
    }

    fun fetchOnboardingProfiles(memberlogin:String,
                                triggerType: OnboardingRepo.TriggerType,
                                pagingData: PagingData?): Resource<ProfileListPage> {
        val map =mapOf<String, String>("decorator_name" to DECORATOR.SEARCH.serverName,
                "triggerType" to triggerType.name,
                "limit_per_page" to "10")

        // With no paging data, page 1 is requested with no key. Otherwise pageKey and pageToLoad
        // are sent, so a pageToLoad of 3 sends page=3.
        val removeMap = if (pagingData == null) { // first load (page 1)
                map + mapOf("page" to 1.toString())
            }
            else {
            map + mapOf("key" to pagingData.pageKey,
                    "page" to pagingData.pageToLoad.toString())
        }

        // soaBundle.get() is called on each request, so the headers are whatever the provider
        // returns at call time.
        val call = apiService.fetchProfiles(memberlogin, removeMap, soaBundle.get())

        return NetworkHandler(call).handle()
    }
}
